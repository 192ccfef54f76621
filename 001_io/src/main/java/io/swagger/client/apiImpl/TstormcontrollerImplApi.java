/*
 * Forwards storm topology record requests to a remote service proxy, in blocking and Callback
 * forms, keyed by a Long id. Listing takes six optional query filters. The two convenience methods
 * call the blocking list method on this object with most or all filters null, so they share its
 * path to the proxy.
 */
package io.swagger.client.apiImpl;

import io.swagger.client.ApiClient;
import io.swagger.client.api.TstormcontrollerApi;
import io.swagger.client.model.TStorm;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Path;
import retrofit.http.Query;

public class TstormcontrollerImplApi implements TstormcontrollerApi {
    /**
     * Per-instance proxy; every request in the class reaches the server through it.
     */
    TstormcontrollerApi api =new ApiClient().createService(TstormcontrollerApi.class);
/** 获取stormList*/
    public List<TStorm> getStormList(){
        // All six filters null, so no query filter is applied and the full list is requested.
        return this.getTStorms(null,null,null,null,null,null);
    }
    public List<TStorm> getStormByUpdateTime(String updateTime){
        // Only updateTime is passed, in the first argument position; the other five filters are
        // left off.
        return this.getTStorms(updateTime,null,null,null,null,null);
    }
    @Override
    public String createTStorm(@Body TStorm tStorm) {
        return api.createTStorm(tStorm);
    }

    @Override
    public void createTStorm(@Body TStorm tStorm, Callback<String> cb) {
        api.createTStorm(tStorm, cb);
    }

    @Override
    public String deleteTStormById(@Path("tStormId") Long tStormId) {
        return api.deleteTStormById(tStormId);
    }

    @Override
    public void deleteTStormById(@Path("tStormId") Long tStormId, Callback<String> cb) {
        api.deleteTStormById(tStormId, cb);
    }

    @Override
    public TStorm getTStorm(@Path("tStormId") Long tStormId) {
        return api.getTStorm(tStormId);
    }

    @Override
    public void getTStorm(@Path("tStormId") Long tStormId, Callback<TStorm> cb) {
        api.getTStorm(tStormId, cb);
    }

    @Override
    public List<TStorm> getTStorms(@Query("updateTime") String updateTime, @Query("createTime") String createTime, @Query("topics") String topics, @Query("streamName") String streamName, @Query("wildcard") String wildcard, @Query("topologyName") String topologyName) {
        // Arguments keep the interface order: updateTime, createTime, topics, streamName,
        // wildcard, topologyName.
        return api.getTStorms(updateTime,createTime,topics,streamName,wildcard,topologyName);
    }

    @Override
    public void getTStorms(@Query("updateTime") String updateTime, @Query("createTime") String createTime, @Query("topics") String topics, @Query("streamName") String streamName, @Query("wildcard") String wildcard, @Query("topologyName") String topologyName, Callback<List<TStorm>> cb) {
        // Asynchronous form: the list is delivered to cb rather than returned.
        api.getTStorms(updateTime,createTime,topics,streamName,wildcard,topologyName,cb);
    }

    @Override
    public String updateTStorm(@Path("tStormId") Long tStormId, @Body TStorm tStormNew) {
        return api.updateTStorm(tStormId,tStormNew);
    }

    @Override
    public void updateTStorm(@Path("tStormId") Long tStormId, @Body TStorm tStormNew, Callback<String> cb) {
        api.updateTStorm(tStormId,tStormNew,cb);
    }
}
