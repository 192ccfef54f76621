/*
 * Implements the partition-rule service interface by forwarding each call unchanged to a Retrofit
 * proxy built by ApiClient. Operations come in pairs: a blocking overload that returns the decoded
 * response, and a Callback overload that returns void and reports the response or failure through
 * the callback. The partition-record client reads its compression threshold through
 * getPartitionRule1.
 */
package io.swagger.client.apiImpl;

import io.swagger.client.ApiClient;
import io.swagger.client.api.PartitionrulercontrollerApi;
import io.swagger.client.model.PartitionRuler;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Facade over PartitionrulercontrollerApi. Each blocking method passes its arguments
 * straight to the service proxy.
 */
public class PartitionrulercontrollerImplApi implements PartitionrulercontrollerApi {
    /**
     * One proxy per instance, created with its own ApiClient and shared by all twelve methods.
     */
    PartitionrulercontrollerApi api = new ApiClient().createService(PartitionrulercontrollerApi.class);

    @Override
    public PartitionRuler createPartitionRule(@Body PartitionRuler partitionRuler) {
        return api.createPartitionRule(partitionRuler);
    }

    @Override
    public void createPartitionRule(@Body PartitionRuler partitionRuler, Callback<PartitionRuler> cb) {
        api.createPartitionRule(partitionRuler, cb);
    }

    /**
     * Deletes return the service's response body as a String.
     */
    @Override
    public String deletePartitionRuleByID(@Path("partitionRuleId") Long partitionRuleId) {
        return api.deletePartitionRuleByID(partitionRuleId);
    }

    @Override
    public void deletePartitionRuleByID(@Path("partitionRuleId") Long partitionRuleId, Callback<String> cb) {
        api.deletePartitionRuleByID(partitionRuleId, cb);
    }

    @Override
    public String deletePartitionRuleBySubjectName(@Query("subjectName") String subjectName) {
        return api.deletePartitionRuleBySubjectName(subjectName);
    }

    @Override
    public void deletePartitionRuleBySubjectName(@Query("subjectName") String subjectName, Callback<String> cb) {
        api.deletePartitionRuleBySubjectName(subjectName, cb);
    }

    @Override
    public PartitionRuler getPartitionRule(@Path("partitionRulerId") Long partitionRulerId) {
        return api.getPartitionRule(partitionRulerId);
    }

    @Override
    public void getPartitionRule(@Path("partitionRulerId") Long partitionRulerId, Callback<PartitionRuler> cb) {
        api.getPartitionRule(partitionRulerId, cb);
    }

    /**
     * Queries by subject and status. Retrofit omits a null argument from the request, which is how
     * the record client asks for every status of a subject.
     */
    @Override
    public List<PartitionRuler> getPartitionRule1(@Query("subject") String subject, @Query("status") String status) {
        return api.getPartitionRule1(subject,status);
    }

    @Override
    public void getPartitionRule1(@Query("subject") String subject, @Query("status") String status, Callback<List<PartitionRuler>> cb) {
        api.getPartitionRule1(subject, status, cb);
    }

    /**
     * partitionRuleId in the path picks the rule to replace, and partitionRulerNew is sent as the
     * body.
     */
    @Override
    public PartitionRuler updatePartitionRuler(@Path("partitionRuleId") Long partitionRuleId, @Body PartitionRuler partitionRulerNew) {
        return api.updatePartitionRuler(partitionRuleId,partitionRulerNew);
    }

    @Override
    public void updatePartitionRuler(@Path("partitionRuleId") Long partitionRuleId, @Body PartitionRuler partitionRulerNew, Callback<PartitionRuler> cb) {
        api.updatePartitionRuler(partitionRuleId, partitionRulerNew, cb);
    }
}
