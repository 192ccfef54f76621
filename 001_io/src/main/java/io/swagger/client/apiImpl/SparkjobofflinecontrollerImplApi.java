/*
 * Client wrapper for offline Spark job records, with blocking and Callback forms of create, get,
 * list, update and delete. Each interface method passes straight through to the api proxy built
 * when the instance is made. createSparkJobOffline(subject, jobId, pgs, status, jobStartTime)
 * first posts a new job stamped with the current time. It then walks pgs and updates each distinct
 * path group through the offline path group client so that it carries the new jobId. The two
 * updateSparkJobOffline helpers send bodies holding only jobId, status and optionally linkId.
 */
package io.swagger.client.apiImpl;

import io.swagger.client.ApiClient;
import io.swagger.client.api.SparkjobofflinecontrollerApi;
import io.swagger.client.model.PathGroupOffline;
import io.swagger.client.model.SparkJobOffline;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Path;
import retrofit.http.Query;

public class SparkjobofflinecontrollerImplApi implements SparkjobofflinecontrollerApi {
    /**
     * Proxy created per instance; all remote calls in this class go through it.
     */
    SparkjobofflinecontrollerApi api = new ApiClient().createService(SparkjobofflinecontrollerApi.class);
    /**
     * Only the record-building create method uses this, to re-save path groups with the new jobId.
     */
    PathgroupcontrollerofflineImplApi pathgroupofflinecontrollerImplApi = new PathgroupcontrollerofflineImplApi();


    @Override
    public SparkJobOffline createSparkJobOffline(@Body SparkJobOffline sparkJobOffline) {
        return api.createSparkJobOffline(sparkJobOffline);
    }

    @Override
    public void createSparkJobOffline(@Body SparkJobOffline sparkJobOffline, Callback<SparkJobOffline> cb) {
        api.createSparkJobOffline(sparkJobOffline, cb);
    }

    @Override
    public String deleteSparkJobByJobID1(@Path("jobId") String jobId) {
        return api.deleteSparkJobByJobID1(jobId);
    }

    @Override
    public void deleteSparkJobByJobID1(@Path("jobId") String jobId, Callback<String> cb) {
        api.deleteSparkJobByJobID1(jobId, cb);
    }

    @Override
    public SparkJobOffline getSparkJobOffline(@Path("id") Long id) {
        return api.getSparkJobOffline(id);
    }

    @Override
    public void getSparkJobOffline(@Path("id") Long id, Callback<SparkJobOffline> cb) {
        api.getSparkJobOffline(id, cb);
    }

    @Override
    public List<SparkJobOffline> getSparkJobOfflines(@Query("jobId") String jobId, @Query("status") String status) {
        return api.getSparkJobOfflines(jobId, status);
    }

    @Override
    public void getSparkJobOfflines(@Query("jobId") String jobId, @Query("status") String status, Callback<List<SparkJobOffline>> cb) {
        api.getSparkJobOfflines(jobId, status, cb);
    }

    @Override
    public Void updateSparkJobOffline(@Path("jobId") String jobId, @Body SparkJobOffline sparkJobNew) {
        return api.updateSparkJobOffline(jobId, sparkJobNew);
    }

    @Override
    public void updateSparkJobOffline(@Path("jobId") String jobId, @Body SparkJobOffline sparkJobNew, Callback<Void> cb) {
        api.updateSparkJobOffline(jobId, sparkJobNew, cb);
    }

    public void  createSparkJobOffline(String subject,String jobId,List<PathGroupOffline> pgs,String status,long jobStartTime){
        // Remembers path group ids already updated, so a repeated id in pgs triggers one remote
        // update, not several.
        List<String> strings=new ArrayList<>();
        SparkJobOffline sparkJobOffline=new SparkJobOffline();
        // Formatted to whole seconds with the default time zone, giving text such as
        // year-month-day then hours:minutes:seconds.
        sparkJobOffline.setCreateTime(new DateTime().toString("yyyy-MM-dd HH:mm:ss"));
        sparkJobOffline.setUpdateTime(new DateTime().toString("yyyy-MM-dd HH:mm:ss"));
        sparkJobOffline.setJobId(jobId);
        sparkJobOffline.setStatus(status);
        sparkJobOffline.setSubjectName(subject);
        sparkJobOffline.setJobStartTime(jobStartTime);
        // The job must exist before path groups refer to it, so it is created first; the response
        // is discarded.
        this.api.createSparkJobOffline(sparkJobOffline);
        // The first entry with a given id wins; later entries with the same id are neither updated
        // nor given jobId. An empty list creates the job and stops.
        for (PathGroupOffline pathGroupOfflineNew:pgs) {
            if (!strings.contains(pathGroupOfflineNew.getPathGroupId())){
                strings.add(pathGroupOfflineNew.getPathGroupId());
                pathGroupOfflineNew.setJobId(jobId);
                this.pathgroupofflinecontrollerImplApi.updatePathGroupOffline(pathGroupOfflineNew.getPathGroupId(),pathGroupOfflineNew);
            }
        }

    }
    public void updateSparkJobOffline(String jobId,String status){
        // Leaves createTime, updateTime and the other fields unset, sending just status and jobId.
        SparkJobOffline sparkJobOfflineNew=new SparkJobOffline();
        sparkJobOfflineNew.setStatus(status);
        sparkJobOfflineNew.setJobId(jobId);
        this.api.updateSparkJobOffline(jobId,sparkJobOfflineNew);
    }
    public void updateSparkJobOffline(String jobId,String status,String linkId){
        // Like the two-argument form, with linkId added to the body.
        SparkJobOffline sparkJobOfflineNew=new SparkJobOffline();
        sparkJobOfflineNew.setStatus(status);
        sparkJobOfflineNew.setJobId(jobId);
        sparkJobOfflineNew.setLinkId(linkId);
        this.api.updateSparkJobOffline(jobId,sparkJobOfflineNew);
    }
}
