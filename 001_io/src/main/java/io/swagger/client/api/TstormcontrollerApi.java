/*
 * Declares the Retrofit endpoints for TStorm records under /datalake/v1/tStorms. Every
 * single-record call is keyed by a numeric Long in the {tStormId} path segment. Each operation has
 * a blocking form returning the decoded response and a void form that gets the same type through a
 * trailing Callback. Create, delete and update all return the response body as a String, and
 * getTStorm returns one decoded TStorm.
 */
package io.swagger.client.api;

import io.swagger.client.model.TStorm;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * getTStorms sends six optional String filters as query parameters, in the order updateTime,
 * createTime, topics, streamName, wildcard, topologyName. Because all six share one type, a
 * reordered call still compiles but filters on the wrong fields. Each null argument is dropped
 * from the URL, so passing nulls widens the search.
 */
public interface TstormcontrollerApi {
  
  /**
   * 创建TStorm
   * 创建一个新的TStorm
   */
  @POST("/datalake/v1/tStorms")
  public String createTStorm(@Body TStorm tStorm);
  
  /**
   * 创建TStorm
   * 创建一个新的TStorm
   */
  @POST("/datalake/v1/tStorms")
  public void createTStorm(@Body TStorm tStorm, Callback<String> cb);
  
  /**
   * 删除TStorm
   * 根据id删除指定的TStorm
   */
  @DELETE("/datalake/v1/tStorms/{tStormId}")
  public String deleteTStormById(@Path("tStormId") Long tStormId);
  
  /**
   * 删除TStorm
   * 根据id删除指定的TStorm
   */
  @DELETE("/datalake/v1/tStorms/{tStormId}")
  public void deleteTStormById(@Path("tStormId") Long tStormId, Callback<String> cb);
  
  /**
   * 根据ID查询指定的TStorm
   * 根据ID查询指定的TStorm
   */
  @GET("/datalake/v1/tStorms/{tStormId}")
  public TStorm getTStorm(@Path("tStormId") Long tStormId);
  
  /**
   * 根据ID查询指定的TStorm
   * 根据ID查询指定的TStorm
   */
  @GET("/datalake/v1/tStorms/{tStormId}")
  public void getTStorm(@Path("tStormId") Long tStormId, Callback<TStorm> cb);
  
  /**
   * 查询TStorm
   * 根据更新时间、创建时间、topics、streamName、wildcard、topologyName查询TStorm
   */
  @GET("/datalake/v1/tStorms")
  public List<TStorm> getTStorms(@Query("updateTime") String updateTime, @Query("createTime") String createTime, @Query("topics") String topics,
		  @Query("streamName") String streamName, @Query("wildcard") String wildcard, @Query("topologyName") String topologyName);
  
  /**
   * 查询TStorm
   * 根据更新时间、创建时间、topics、streamName、wildcard、topologyName查询TStorm
   */
  @GET("/datalake/v1/tStorms")
  public void getTStorms(@Query("updateTime") String updateTime, @Query("createTime") String createTime, @Query("topics") String topics,
		  @Query("streamName") String streamName, @Query("wildcard") String wildcard, @Query("topologyName") String topologyName, Callback<List<TStorm>> cb);
  
  /**
   * 更新TStorm
   * 根据id更新指定的TStorm
   */
  @PUT("/datalake/v1/tStorms/{tStormId}")
  public String updateTStorm(@Path("tStormId") Long tStormId, @Body TStorm tStorm);
  
  /**
   * 更新TStorm
   * 根据id更新指定的TStorm
   */
  @PUT("/datalake/v1/tStorms/{tStormId}")
  public void updateTStorm(@Path("tStormId") Long tStormId, @Body TStorm tStorm, Callback<String> cb);
  
}
