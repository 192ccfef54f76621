/*
 * Wraps a remote Spark job service so callers can create, read, list, update and delete job
 * records. Each call either blocks for its result or hands it to a Callback. Every interface
 * method passes its arguments unchanged to the api proxy. The extra helpers build SparkJob bodies
 * from plain values. One creates a timestamped job and then tags each distinct path group with its
 * id through a second client; the others send status-only updates.
 */
package io.swagger.client.apiImpl;

import io.swagger.client.ApiClient;
import io.swagger.client.api.SparkjobcontrollerApi;
import io.swagger.client.model.PathGroup;
import io.swagger.client.model.SparkJob;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Path;
import retrofit.http.Query;

public class SparkjobcontrollerImplApi implements SparkjobcontrollerApi {
    /**
     * Service proxy built once per instance from a new ApiClient; every call in the class goes
     * through it.
     */
    SparkjobcontrollerApi api = new ApiClient().createService(SparkjobcontrollerApi.class);
    /**
     * Used only by the five-argument createSparkJob, to write jobId onto path groups.
     */
    PathgroupcontrollerImplApi pathgroupcontrollerImplApi = new PathgroupcontrollerImplApi();

    @Override
    public SparkJob createSparkJob(@Body SparkJob sparkJob) {
        return api.createSparkJob(sparkJob);
    }

    @Override
    public void createSparkJob(@Body SparkJob sparkJob, Callback<SparkJob> cb) {
        api.createSparkJob(sparkJob, cb);
    }

    @Override
    public String deleteSparkJobByJobID(@Path("jobId") String jobId) {
        return api.deleteSparkJobByJobID(jobId);
    }

    @Override
    public void deleteSparkJobByJobID(@Path("jobId") String jobId, Callback<String> cb) {
        api.deleteSparkJobByJobID(jobId, cb);
    }

    @Override
    public SparkJob getSparkJob(@Path("id") Long id) {
        return api.getSparkJob(id);
    }

    @Override
    public void getSparkJob(@Path("id") Long id, Callback<SparkJob> cb) {
        api.getSparkJob(id, cb);
    }

    @Override
    public List<SparkJob> getSparkJobs(@Query("jobId") String jobId, @Query("status") String status) {
        return api.getSparkJobs(jobId, status);
    }

    @Override
    public void getSparkJobs(@Query("jobId") String jobId, @Query("status") String status, Callback<List<SparkJob>> cb) {
        api.getSparkJobs(jobId, status, cb);
    }

    @Override
    public Void updateSparkJob(@Path("jobId") String jobId, @Body SparkJob sparkJobNew) {
        return api.updateSparkJob(jobId, sparkJobNew);
    }

    @Override
    public void updateSparkJob(@Path("jobId") String jobId, @Body SparkJob sparkJobNew, Callback<Void> cb) {
        api.updateSparkJob(jobId, sparkJobNew, cb);
    }

    /**
     * 获取指定状态的所有sparkJob
     */
    public List<SparkJob> getSparkJobsByStatus(String status) {
        // A null jobId leaves that filter off the query, so only status narrows the list.
        return api.getSparkJobs(null, status);
    }

    /**
     * 创建一个新的sparkJob
     */
    public void  createSparkJob(String subject, String jobId, List<PathGroup> pgs, String status, long jobTime){
        // Path group ids already sent, so each id is updated once even if pgs repeats it.
        List<String> strings=new ArrayList<>();
        SparkJob sparkJob=new SparkJob();
        // Both timestamps use second precision in the JVM's default zone.
        sparkJob.setCreateTime(new DateTime().toString("yyyy-MM-dd HH:mm:ss"));
        sparkJob.setUpdateTime(new DateTime().toString("yyyy-MM-dd HH:mm:ss"));
        sparkJob.setJobId(jobId);
        sparkJob.setStatus(status);
        sparkJob.setSubjectName(subject);
        sparkJob.setJobStartTime(jobTime);
        // The job is sent before any path group is touched, and the returned SparkJob is not kept.
        this.api.createSparkJob(sparkJob);
        // Example: ids A, B, A give two updates, for A and B, and the second A is skipped; a null
        // pgs throws NullPointerException here, after the job already exists.
        for (PathGroup pathGroupNew:pgs) {
            if (!strings.contains(pathGroupNew.getPathGroupId())){
                strings.add(pathGroupNew.getPathGroupId());
                pathGroupNew.setJobId(jobId);
                this.pathgroupcontrollerImplApi.updatePathGroup(pathGroupNew.getPathGroupId(),pathGroupNew);
            }
        }

    }

    /**
     * 更新sparkJob的状态
     */
    public void updateSparkJob(String jobId,String status){
        // Only status and jobId are set; all other fields stay as a new SparkJob has them.
        SparkJob sparkJobNew=new SparkJob();
        sparkJobNew.setStatus(status);
        sparkJobNew.setJobId(jobId);
        this.api.updateSparkJob(jobId,sparkJobNew);
    }
    /**
     * 更新sparkJob的状态
     */
    public void updateSparkJob(String jobId,String status,String linkId){
        SparkJob sparkJobNew=new SparkJob();
        sparkJobNew.setStatus(status);
        sparkJobNew.setJobId(jobId);
        sparkJobNew.setLinkId(linkId);
        this.api.updateSparkJob(jobId,sparkJobNew);
    }


}
