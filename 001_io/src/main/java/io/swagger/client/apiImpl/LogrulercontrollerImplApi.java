/*
 * Implements the log-rule service interface by forwarding each call to a Retrofit proxy that
 * ApiClient builds for that same interface, so callers can use the interface without creating the
 * proxy themselves. Every operation has two overloads: a blocking one that returns the decoded
 * response, and one that takes a Callback, returns void and delivers the response through that
 * callback.
 */
package io.swagger.client.apiImpl;

import io.swagger.client.ApiClient;
import io.swagger.client.api.LogrulercontrollerApi;
import io.swagger.client.model.LogRuler;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Facade over LogrulercontrollerApi. Each blocking method hands its arguments
 * unchanged to the service proxy and returns what the proxy returns.
 */
public class LogrulercontrollerImplApi implements LogrulercontrollerApi {
    /**
     * Built once per instance with its own ApiClient. All twelve methods go through this one
     * proxy, so they share that client's configuration.
     */
    LogrulercontrollerApi api = new ApiClient().createService(LogrulercontrollerApi.class);
    @Override
    public LogRuler createLogRuler(@Body LogRuler logRuler) {
        return api.createLogRuler(logRuler);
    }

    /**
     * In Retrofit the Callback overload returns at once and hands the created LogRuler, or the
     * failure, to cb instead of returning it.
     */
    @Override
    public void createLogRuler(@Body LogRuler logRuler, Callback<LogRuler> cb) {
        api.createLogRuler(logRuler, cb);
    }

    @Override
    public String deleteLogRuleByID(@Path("logRuleId") Long logRuleId) {
        return api.deleteLogRuleByID(logRuleId);
    }

    @Override
    public void deleteLogRuleByID(@Path("logRuleId") Long logRuleId, Callback<String> cb) {
        api.deleteLogRuleByID(logRuleId, cb);
    }

    @Override
    public String deleteLogRuleBySubjectName(@Query("subjectName") String subjectName) {
        return api.deleteLogRuleBySubjectName(subjectName);
    }

    @Override
    public void deleteLogRuleBySubjectName(@Query("subjectName") String subjectName, Callback<String> cb) {
        api.deleteLogRuleBySubjectName(subjectName, cb);
    }

    @Override
    public LogRuler getLogRule(@Path("logRulerId") Long logRulerId) {
        return api.getLogRule(logRulerId);
    }

    @Override
    public void getLogRule(@Path("logRulerId") Long logRulerId, Callback<LogRuler> cb) {
        api.getLogRule(logRulerId, cb);
    }

    @Override
    public List<LogRuler> getLogRules(@Query("subjectName") String subjectName) {
        return api.getLogRules(subjectName);
    }

    @Override
    public void getLogRules(@Query("subjectName") String subjectName, Callback<List<LogRuler>> cb) {
        api.getLogRules(subjectName, cb);
    }

    /**
     * logRuleId in the path names the rule to replace, and logRulerNew travels as the request
     * body.
     */
    @Override
    public LogRuler updateLogRuler(@Path("logRuleId") Long logRuleId, @Body LogRuler logRulerNew) {
        return api.updateLogRuler(logRuleId,logRulerNew);
    }

    @Override
    public void updateLogRuler(@Path("logRuleId") Long logRuleId, @Body LogRuler logRulerNew, Callback<LogRuler> cb) {
        api.updateLogRuler(logRuleId, logRulerNew, cb);
    }
}
