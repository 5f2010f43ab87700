/*
 * Public-field summary of a health check record, keyed by a long id.
 */
package com.misarix.gs.pojo.responsebody;

public class HealthRecordList {

    public String checkDate;
    public String createTime;
    public String doctorName;
    public String hospitalName;
    public long id;
    public String symptom;
    public String userName;

}
