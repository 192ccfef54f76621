/*
 * Forwards storm loader record requests to a remote service proxy, each operation with a blocking
 * and a Callback form. Loaders are fetched and updated by Long id. Lists are filtered by
 * updateTime, subjectName, url and className. Of the two delete operations, one takes subjectName
 * as a query value and the other a Long path id. The two list helpers call getTStormLoaders on
 * this object, so they use the same proxy.
 */
package io.swagger.client.apiImpl;

import io.swagger.client.ApiClient;
import io.swagger.client.api.TstormloadercontrollerApi;
import io.swagger.client.model.TStormLoader;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Path;
import retrofit.http.Query;

public class TstormloadercontrollerImplApi implements TstormloadercontrollerApi {
    /**
     * Created per instance from a new ApiClient; each method below ends in a call on it.
     */
    TstormloadercontrollerApi api =new ApiClient().createService(TstormloadercontrollerApi.class);

    public List<TStormLoader> getStormLoadList() {
        // Passing null for all four filters asks for every loader.
        return this.getTStormLoaders(null, null, null, null);
    }

    public List<TStormLoader> getStormLoadByUpdateTime(String updateTime) {
        // Narrows only by updateTime; subjectName, url and className stay null and are not sent.
        return this.getTStormLoaders(updateTime,null, null, null);
    }

    @Override
    public String createTStormLoader(@Body TStormLoader tStorm) {
        return api.createTStormLoader(tStorm);
    }

    @Override
    public void createTStormLoader(@Body TStormLoader tStorm, Callback<String> cb) {
        api.createTStormLoader(tStorm, cb);
    }

    @Override
    public String deleteTStormLoaderByID(@Query("subjectName") String subjectName) {
        // Despite the method name, the key sent is subjectName, so this can match loaders by
        // subject rather than a single id.
        return api.deleteTStormLoaderByID(subjectName);
    }

    @Override
    public void deleteTStormLoaderByID(@Query("subjectName") String subjectName, Callback<String> cb) {
        api.deleteTStormLoaderByID(subjectName, cb);
    }

    @Override
    public String deleteTStormLoaderByID1(@Path("TStormLoaderId") Long tStormLoaderId) {
        // Removes one loader by its numeric id, placed in the URL path.
        return api.deleteTStormLoaderByID1(tStormLoaderId);

    }

    @Override
    public void deleteTStormLoaderByID1(@Path("TStormLoaderId") Long tStormLoaderId, Callback<String> cb) {
        api.deleteTStormLoaderByID1(tStormLoaderId, cb);
    }

    @Override
    public TStormLoader getTStormLoader(@Path("tStormLoaderId") Long tStormLoaderId) {
        return api.getTStormLoader(tStormLoaderId);
    }

    @Override
    public void getTStormLoader(@Path("tStormLoaderId") Long tStormLoaderId, Callback<TStormLoader> cb) {
        api.getTStormLoader(tStormLoaderId, cb);
    }

    @Override
    public List<TStormLoader> getTStormLoaders(@Query("updateTime") String updateTime, @Query("subjectName") String subjectName, @Query("url") String url, @Query("className") String className) {
        return api.getTStormLoaders(updateTime, subjectName, url, className);
    }

    @Override
    public void getTStormLoaders(@Query("updateTime") String updateTime, @Query("subjectName") String subjectName, @Query("url") String url, @Query("className") String className, Callback<List<TStormLoader>> cb) {
        // Non-blocking variant; the filtered list or error arrives through cb.
        api.getTStormLoaders(updateTime, subjectName, url, className, cb);
    }

    @Override
    public String updateTStormLoader(@Path("tStormLoaderId") Long tStormLoaderId, @Body TStormLoader tStormLoaderNew) {
        return api.updateTStormLoader(tStormLoaderId, tStormLoaderNew);
    }

    @Override
    public void updateTStormLoader(@Path("tStormLoaderId") Long tStormLoaderId, @Body TStormLoader tStormLoaderNew, Callback<String> cb) {
        api.updateTStormLoader(tStormLoaderId, tStormLoaderNew, cb);
    }

}
