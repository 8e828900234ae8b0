/*
 * Mutable holder for a machine's name and machineNO text plus an int header, filled either through
 * the three-argument constructor or through the setters.
 */
package com.welroro.store.adapter.entity;

public class MachineInfo {
    private String machineName;
    private String machineNO;
    private int header;

    /**
     * The no-argument constructor leaves both strings null and header at zero until the setters
     * assign them.
     */
    public MachineInfo() {
    }

    public MachineInfo(String machineName, String machineNO, int header) {
        this.machineName = machineName;
        this.machineNO = machineNO;
        this.header = header;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineNO() {
        return machineNO;
    }

    public void setMachineNO(String machineNO) {
        this.machineNO = machineNO;
    }

    public int getHeader() {
        return header;
    }

    public void setHeader(int header) {
        this.header = header;
    }
}
