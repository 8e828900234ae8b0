/*
 * Typed model of a member detail response: code, msg and a success flag wrap a DataDTO. DataDTO
 * holds one MemberInfoDTO summary plus two lists of dated rows, MemberConsumFlowDTO and
 * MemberCondFlowDTO. The nested classes are static, so each can be created or deserialized without
 * an outer instance. Field names match the JSON keys in the doc samples, so renaming a field
 * breaks mapping by name. Every class implements Serializable without declaring a
 * serialVersionUID, so the JVM derives one from each class's shape, and any field change alters
 * it.
 */
package com.welroro.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员详情
 */
public class MemberReportResponse implements Serializable {

    /**
     * code : 0
     * msg :
     * data : {"memberInfo":{"userPhone":"","createTime":"2022-12-02 10:48:55","wxName":"","electronicAccount":0,"firstCondDate":"2022-09-04 18:00:16","condDateCt":1,"commonCond":"心脏0人","lastCondDate":"2022-09-04 18:02:56","firstConsume":"","lastConsume":"","ygnextConsume":"","consumeCt":0,"consumePv":0,"consumeTieCt":null,"consumeTieNumMan":"","consumeTieNumManP":"","consumeTieCtMan":"","consumeTieCtManP":"","consumeTiePvMan":"","firstConsumeTieMan":"","lastConsumeTieMan":"","ygnExtConsumeTieMan":"","consumeTieNumWoman":"","consumeTiePvWoman":"","firstConsumeTieWoman":"","lastConsumeTieWoman":"","ygnExtConsumeTieWoman":"","consumeTieCtWoman":"","consumeTieNumWomanP":"","consumeTieCtWomanP":""},"memberConsumFlow":[{"dataDate":"2022-12-02","totalPv":0.6,"totalCt":1,"totalOrderCt":1,"totalPvTie":null,"totalNumTie":null,"totalCtTie":null},{"dataDate":"2022-12-01","totalPv":1.32,"totalCt":2,"totalOrderCt":1,"totalPvTie":0.62,"totalNumTie":2,"totalCtTie":1},{"dataDate":"2022-11-29","totalPv":9.9,"totalCt":5,"totalOrderCt":1,"totalPvTie":9.9,"totalNumTie":5,"totalCtTie":1}],"memberCondFlow":[]}
     * success : true
     */

    private String code;
    /**
     * May arrive as an empty string, as in the sample, rather than null, so check for both before
     * showing it.
     */
    private String msg;
    /**
     * The payload. It stays null when the response has no data key, so check it before reading
     * memberInfo or the lists.
     */
    private DataDTO data;
    /**
     * Primitive boolean, so a missing success key reads as false rather than null.
     */
    private boolean success;

    /**
     * code is kept as text although the sample shows a bare number. Comparisons must therefore use
     * a string, for example "0".equals(getCode()), not an int.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * This boolean getter is named isSuccess, so bean-style mappers and reflection see the
     * property as success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Payload wrapper: memberInfo is a single object, while the two flows are arrays. A flow can
     * arrive empty, as memberCondFlow does in the sample, so callers should handle both a null
     * field and an empty list.
     */
    public static class DataDTO implements Serializable {
        /**
         * memberInfo : {"userPhone":"","createTime":"2022-12-02 10:48:55","wxName":"","electronicAccount":0,"firstCondDate":"2022-09-04 18:00:16","condDateCt":1,"commonCond":"心脏0人","lastCondDate":"2022-09-04 18:02:56","firstConsume":"","lastConsume":"","ygnextConsume":"","consumeCt":0,"consumePv":0,"consumeTieCt":null,"consumeTieNumMan":"","consumeTieNumManP":"","consumeTieCtMan":"","consumeTieCtManP":"","consumeTiePvMan":"","firstConsumeTieMan":"","lastConsumeTieMan":"","ygnExtConsumeTieMan":"","consumeTieNumWoman":"","consumeTiePvWoman":"","firstConsumeTieWoman":"","lastConsumeTieWoman":"","ygnExtConsumeTieWoman":"","consumeTieCtWoman":"","consumeTieNumWomanP":"","consumeTieCtWomanP":""}
         * memberConsumFlow : [{"dataDate":"2022-12-02","totalPv":0.6,"totalCt":1,"totalOrderCt":1,"totalPvTie":null,"totalNumTie":null,"totalCtTie":null},{"dataDate":"2022-12-01","totalPv":1.32,"totalCt":2,"totalOrderCt":1,"totalPvTie":0.62,"totalNumTie":2,"totalCtTie":1},{"dataDate":"2022-11-29","totalPv":9.9,"totalCt":5,"totalOrderCt":1,"totalPvTie":9.9,"totalNumTie":5,"totalCtTie":1}]
         * memberCondFlow : []
         */

        private MemberInfoDTO memberInfo;
        /**
         * Rows are kept in response order. The sample lists the newest dataDate first, but nothing
         * here sorts them, so any order a caller relies on comes from the server.
         */
        private List<MemberConsumFlowDTO> memberConsumFlow;
        /**
         * Rows for conditioning history. In the doc sample each entry carries schemeTypeName and
         * dataDate.
         */
        private List<MemberCondFlowDTO> memberCondFlow;

        /**
         * Returns the stored object itself, so setters called on the result change this DataDTO's
         * summary too.
         */
        public MemberInfoDTO getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoDTO memberInfo) {
            this.memberInfo = memberInfo;
        }

        /**
         * Returns the stored list reference, not a copy, so a caller that adds or removes rows
         * changes what every holder of this DataDTO sees.
         */
        public List<MemberConsumFlowDTO> getMemberConsumFlow() {
            return memberConsumFlow;
        }

        public void setMemberConsumFlow(List<MemberConsumFlowDTO> memberConsumFlow) {
            this.memberConsumFlow = memberConsumFlow;
        }

        public List<MemberCondFlowDTO> getMemberCondFlow() {
            return memberCondFlow;
        }

        public void setMemberCondFlow(List<MemberCondFlowDTO> memberCondFlow) {
            this.memberCondFlow = memberCondFlow;
        }

        /**
         * Flat member summary. Only electronicAccount, condDateCt, consumeCt and consumePv are
         * primitives, and consumeTieCt is a boxed Integer. Every other value is a String,
         * including the count- and Pv-named fields in the Man and Woman groups, so numbers there
         * arrive as text and may be empty, as in the sample.
         */
        public static class MemberInfoDTO implements Serializable {
            /**
             * userPhone :
             * createTime : 2022-12-02 10:48:55
             * wxName :
             * electronicAccount : 0.0
             * firstCondDate : 2022-09-04 18:00:16
             * condDateCt : 1
             * commonCond : 心脏0人
             * lastCondDate : 2022-09-04 18:02:56
             * firstConsume :
             * lastConsume :
             * ygnextConsume :
             * consumeCt : 0
             * consumePv : 0.0
             * consumeTieCt : null
             * consumeTieNumMan :
             * consumeTieNumManP :
             * consumeTieCtMan :
             * consumeTieCtManP :
             * consumeTiePvMan :
             * firstConsumeTieMan :
             * lastConsumeTieMan :
             * ygnExtConsumeTieMan :
             * consumeTieNumWoman :
             * consumeTiePvWoman :
             * firstConsumeTieWoman :
             * lastConsumeTieWoman :
             * ygnExtConsumeTieWoman :
             * consumeTieCtWoman :
             * consumeTieNumWomanP :
             * consumeTieCtWomanP :
             */

            private String userPhone;
            /**
             * createTime, firstCondDate and lastCondDate are plain strings in the sample's
             * yyyy-MM-dd HH:mm:ss form. Nothing here parses them, so comparing or sorting them
             * must be done by the caller.
             */
            private String createTime;
            private String wxName;
            /**
             * Primitive double, so a missing key leaves 0.0 and an absent value cannot be told
             * apart from a real zero. The sample's 0 becomes 0.0.
             */
            private double electronicAccount;
            private String firstCondDate;
            /**
             * int count that defaults to 0 when the key is missing. The sample gives 1.
             */
            private int condDateCt;
            /**
             * Kept as ready-made display text rather than split into parts. The sample value mixes
             * words and a number, and nothing here parses it.
             */
            private String commonCond;
            private String lastCondDate;
            private String firstConsume;
            private String lastConsume;
            /**
             * Spelled ygnextConsume with a lowercase e, unlike ygnExtConsumeTieMan and
             * ygnExtConsumeTieWoman. Each spelling matches its own key in the sample, so unifying
             * the casing would stop one of them from mapping.
             */
            private String ygnextConsume;
            /**
             * consumeCt and consumePv are primitives, so both read 0 when their keys are missing.
             * The sample's consumePv of 0 becomes 0.0.
             */
            private int consumeCt;
            private double consumePv;
            /**
             * Boxed Integer because the sample sends null here. Assigning its value to an int
             * without a null check throws NullPointerException on unboxing.
             */
            private Integer consumeTieCt;
            /**
             * Man-group fields are all strings and empty in the sample. Any numeric use needs
             * parsing and must handle an empty string, which Integer.parseInt or
             * Double.parseDouble reject with NumberFormatException.
             */
            private String consumeTieNumMan;
            private String consumeTieNumManP;
            private String consumeTieCtMan;
            private String consumeTieCtManP;
            private String consumeTiePvMan;
            private String firstConsumeTieMan;
            private String lastConsumeTieMan;
            private String ygnExtConsumeTieMan;
            /**
             * Woman-group fields use the same name stems as the Man group and are also strings
             * that may be empty. Their declaration order differs slightly from the Man group,
             * which matters only for readers, not for mapping by name.
             */
            private String consumeTieNumWoman;
            private String consumeTiePvWoman;
            private String firstConsumeTieWoman;
            private String lastConsumeTieWoman;
            private String ygnExtConsumeTieWoman;
            private String consumeTieCtWoman;
            private String consumeTieNumWomanP;
            private String consumeTieCtWomanP;

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getWxName() {
                return wxName;
            }

            public void setWxName(String wxName) {
                this.wxName = wxName;
            }

            public double getElectronicAccount() {
                return electronicAccount;
            }

            public void setElectronicAccount(double electronicAccount) {
                this.electronicAccount = electronicAccount;
            }

            public String getFirstCondDate() {
                return firstCondDate;
            }

            public void setFirstCondDate(String firstCondDate) {
                this.firstCondDate = firstCondDate;
            }

            public int getCondDateCt() {
                return condDateCt;
            }

            public void setCondDateCt(int condDateCt) {
                this.condDateCt = condDateCt;
            }

            public String getCommonCond() {
                return commonCond;
            }

            public void setCommonCond(String commonCond) {
                this.commonCond = commonCond;
            }

            public String getLastCondDate() {
                return lastCondDate;
            }

            public void setLastCondDate(String lastCondDate) {
                this.lastCondDate = lastCondDate;
            }

            public String getFirstConsume() {
                return firstConsume;
            }

            public void setFirstConsume(String firstConsume) {
                this.firstConsume = firstConsume;
            }

            public String getLastConsume() {
                return lastConsume;
            }

            public void setLastConsume(String lastConsume) {
                this.lastConsume = lastConsume;
            }

            public String getYgnextConsume() {
                return ygnextConsume;
            }

            public void setYgnextConsume(String ygnextConsume) {
                this.ygnextConsume = ygnextConsume;
            }

            public int getConsumeCt() {
                return consumeCt;
            }

            public void setConsumeCt(int consumeCt) {
                this.consumeCt = consumeCt;
            }

            public double getConsumePv() {
                return consumePv;
            }

            public void setConsumePv(double consumePv) {
                this.consumePv = consumePv;
            }

            /**
             * Can return null, unlike the other counts in this class, so compare with null before
             * using it as a number.
             */
            public Integer getConsumeTieCt() {
                return consumeTieCt;
            }

            public void setConsumeTieCt(Integer consumeTieCt) {
                this.consumeTieCt = consumeTieCt;
            }

            public String getConsumeTieNumMan() {
                return consumeTieNumMan;
            }

            public void setConsumeTieNumMan(String consumeTieNumMan) {
                this.consumeTieNumMan = consumeTieNumMan;
            }

            public String getConsumeTieNumManP() {
                return consumeTieNumManP;
            }

            public void setConsumeTieNumManP(String consumeTieNumManP) {
                this.consumeTieNumManP = consumeTieNumManP;
            }

            public String getConsumeTieCtMan() {
                return consumeTieCtMan;
            }

            public void setConsumeTieCtMan(String consumeTieCtMan) {
                this.consumeTieCtMan = consumeTieCtMan;
            }

            public String getConsumeTieCtManP() {
                return consumeTieCtManP;
            }

            public void setConsumeTieCtManP(String consumeTieCtManP) {
                this.consumeTieCtManP = consumeTieCtManP;
            }

            public String getConsumeTiePvMan() {
                return consumeTiePvMan;
            }

            public void setConsumeTiePvMan(String consumeTiePvMan) {
                this.consumeTiePvMan = consumeTiePvMan;
            }

            public String getFirstConsumeTieMan() {
                return firstConsumeTieMan;
            }

            public void setFirstConsumeTieMan(String firstConsumeTieMan) {
                this.firstConsumeTieMan = firstConsumeTieMan;
            }

            public String getLastConsumeTieMan() {
                return lastConsumeTieMan;
            }

            public void setLastConsumeTieMan(String lastConsumeTieMan) {
                this.lastConsumeTieMan = lastConsumeTieMan;
            }

            public String getYgnExtConsumeTieMan() {
                return ygnExtConsumeTieMan;
            }

            public void setYgnExtConsumeTieMan(String ygnExtConsumeTieMan) {
                this.ygnExtConsumeTieMan = ygnExtConsumeTieMan;
            }

            public String getConsumeTieNumWoman() {
                return consumeTieNumWoman;
            }

            public void setConsumeTieNumWoman(String consumeTieNumWoman) {
                this.consumeTieNumWoman = consumeTieNumWoman;
            }

            public String getConsumeTiePvWoman() {
                return consumeTiePvWoman;
            }

            public void setConsumeTiePvWoman(String consumeTiePvWoman) {
                this.consumeTiePvWoman = consumeTiePvWoman;
            }

            public String getFirstConsumeTieWoman() {
                return firstConsumeTieWoman;
            }

            public void setFirstConsumeTieWoman(String firstConsumeTieWoman) {
                this.firstConsumeTieWoman = firstConsumeTieWoman;
            }

            public String getLastConsumeTieWoman() {
                return lastConsumeTieWoman;
            }

            public void setLastConsumeTieWoman(String lastConsumeTieWoman) {
                this.lastConsumeTieWoman = lastConsumeTieWoman;
            }

            public String getYgnExtConsumeTieWoman() {
                return ygnExtConsumeTieWoman;
            }

            public void setYgnExtConsumeTieWoman(String ygnExtConsumeTieWoman) {
                this.ygnExtConsumeTieWoman = ygnExtConsumeTieWoman;
            }

            public String getConsumeTieCtWoman() {
                return consumeTieCtWoman;
            }

            public void setConsumeTieCtWoman(String consumeTieCtWoman) {
                this.consumeTieCtWoman = consumeTieCtWoman;
            }

            public String getConsumeTieNumWomanP() {
                return consumeTieNumWomanP;
            }

            public void setConsumeTieNumWomanP(String consumeTieNumWomanP) {
                this.consumeTieNumWomanP = consumeTieNumWomanP;
            }

            public String getConsumeTieCtWomanP() {
                return consumeTieCtWomanP;
            }

            public void setConsumeTieCtWomanP(String consumeTieCtWomanP) {
                this.consumeTieCtWomanP = consumeTieCtWomanP;
            }
        }

        /**
         * One dated row of totals. dataDate, totalPv, totalCt and totalOrderCt are typed. The
         * three Tie totals are declared as Object because the first sample row has them as null,
         * while later rows carry numbers.
         */
        public static class MemberConsumFlowDTO implements Serializable {
            /**
             * dataDate : 2022-12-02
             * totalPv : 0.6
             * totalCt : 1
             * totalOrderCt : 1
             * totalPvTie : null
             * totalNumTie : null
             * totalCtTie : null
             */

            private String dataDate;
            /**
             * Double, so summing rows, for example 0.6 + 1.32 + 9.9 from the sample, can pick up
             * binary rounding error around 11.82. Round before display or comparison.
             */
            private double totalPv;
            /**
             * totalCt and totalOrderCt are ints that read 0 when absent. A sample row has totalCt
             * 5 with totalOrderCt 1, so the two fields count different things and must not be
             * swapped.
             */
            private int totalCt;
            private int totalOrderCt;
            /**
             * Object type: the sample shows both null and numbers such as 0.62 here. The runtime
             * class therefore depends on the deserializer, so check for null and for Number before
             * casting.
             */
            private Object totalPvTie;
            private Object totalNumTie;
            private Object totalCtTie;

            public String getDataDate() {
                return dataDate;
            }

            public void setDataDate(String dataDate) {
                this.dataDate = dataDate;
            }

            public double getTotalPv() {
                return totalPv;
            }

            public void setTotalPv(double totalPv) {
                this.totalPv = totalPv;
            }

            public int getTotalCt() {
                return totalCt;
            }

            public void setTotalCt(int totalCt) {
                this.totalCt = totalCt;
            }

            public int getTotalOrderCt() {
                return totalOrderCt;
            }

            public void setTotalOrderCt(int totalOrderCt) {
                this.totalOrderCt = totalOrderCt;
            }

            /**
             * Returns whatever instance was stored. After a null check, convert through Number,
             * for example ((Number) v).doubleValue(), rather than casting to one fixed wrapper
             * type.
             */
            public Object getTotalPvTie() {
                return totalPvTie;
            }

            public void setTotalPvTie(Object totalPvTie) {
                this.totalPvTie = totalPvTie;
            }

            public Object getTotalNumTie() {
                return totalNumTie;
            }

            public void setTotalNumTie(Object totalNumTie) {
                this.totalNumTie = totalNumTie;
            }

            public Object getTotalCtTie() {
                return totalCtTie;
            }

            public void setTotalCtTie(Object totalCtTie) {
                this.totalCtTie = totalCtTie;
            }
        }

        /**
         * One dated conditioning row. It declares createTime, which the doc sample does not show.
         * schemeTypeName is declared after its accessors.
         */
        public static class MemberCondFlowDTO implements Serializable {
            /**
             * schemeTypeName : 心脏
             * dataDate : 2022-12-01
             */

            private String dataDate;
            /**
             * Missing from the sample entry, so expect it to stay null unless the response
             * includes a createTime key.
             */
            private String createTime;

            public String getDataDate() {
                return dataDate;
            }

            public void setDataDate(String dataDate) {
                this.dataDate = dataDate;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSchemeTypeName() {
                return schemeTypeName;
            }

            public void setSchemeTypeName(String schemeTypeName) {
                this.schemeTypeName = schemeTypeName;
            }

            /**
             * Declared below its getter and setter. Java lets methods use fields declared later,
             * so this placement has no runtime effect.
             */
            private String schemeTypeName;
        }
    }
}
