/*
 * Mutable holder for an adjustment's name and effective text plus an int header, filled either
 * through the three-argument constructor or through the setters.
 */
package com.welroro.store.adapter.entity;

public class AdjustInfo {
    private String adjustName;
    private String adjustEffective;
    private int header;

    /**
     * The no-argument constructor leaves both strings null and header at zero until the setters
     * assign them.
     */
    public AdjustInfo() {
    }

    public AdjustInfo(String adjustName, String adjustEffective, int header) {
        this.adjustName = adjustName;
        this.adjustEffective = adjustEffective;
        this.header = header;
    }

    public String getAdjustName() {
        return adjustName;
    }

    public void setAdjustName(String adjustName) {
        this.adjustName = adjustName;
    }

    public String getAdjustEffective() {
        return adjustEffective;
    }

    public void setAdjustEffective(String adjustEffective) {
        this.adjustEffective = adjustEffective;
    }

    public int getHeader() {
        return header;
    }

    public void setHeader(int header) {
        this.header = header;
    }
}
