/*
 * Declares the Retrofit endpoints for TStormLoader records under /datalake/v1/tStormLoaders.
 * Single records are keyed by a Long in the {tStormLoaderId} path segment. Every operation has a
 * blocking form returning the decoded response and a void form that gets the same type through a
 * trailing Callback. Create, both deletes and update return the response body as a String, and
 * getTStormLoader returns one decoded TStormLoader. getTStormLoaders filters by updateTime,
 * subjectName, url and className as query parameters, and each null filter is left out of the
 * request.
 */
package io.swagger.client.api;

import io.swagger.client.model.TStormLoader;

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
 * The two delete methods target different URLs. deleteTStormLoaderByID sends DELETE to the bare
 * collection with a subjectName query, so it removes by subject name rather than by id.
 * deleteTStormLoaderByID1 takes the Long id in the path. A null subjectName drops the query,
 * leaving a DELETE on the whole collection URL, while a null path id is rejected by Retrofit
 * before any request is sent.
 */
public interface TstormloadercontrollerApi {
  
  /**
   * 创建TStormLoader
   * 创建一个新的TStormLoader
   */
  @POST("/datalake/v1/tStormLoaders")
  public String createTStormLoader(@Body TStormLoader tStormLoader);
  
  /**
   * 创建TStormLoader
   * 创建一个新的TStormLoader
   */
  @POST("/datalake/v1/tStormLoaders")
  public void createTStormLoader(@Body TStormLoader tStormLoader, Callback<String> cb);
  
  /**
   * 删除TStormLoader
   * 根据主题名删除指定的TStormLoader
   */
  @DELETE("/datalake/v1/tStormLoaders")
  public String deleteTStormLoaderByID(@Query("subjectName") String subjectName);
  
  /**
   * 删除TStormLoader
   * 根据主题名删除指定的TStormLoader
   */
  @DELETE("/datalake/v1/tStormLoaders")
  public void deleteTStormLoaderByID(@Query("subjectName") String subjectName, Callback<String> cb);
  
  /**
   * 删除TStormLoader
   * 根据id删除指定的TStormLoader
   */
  @DELETE("/datalake/v1/tStormLoaders/{tStormLoaderId}")
  public String deleteTStormLoaderByID1(@Path("tStormLoaderId") Long tStormLoaderId);
  
  /**
   * 删除TStormLoader
   * 根据id删除指定的TStormLoader
   */
  @DELETE("/datalake/v1/tStormLoaders/{tStormLoaderId}")
  public void deleteTStormLoaderByID1(@Path("tStormLoaderId") Long tStormLoaderId, Callback<String> cb);
  
  /**
   * 根据id查询指定的TStormLoader
   * 根据id查询指定的TStormLoader
   */
  @GET("/datalake/v1/tStormLoaders/{tStormLoaderId}")
  public TStormLoader getTStormLoader(@Path("tStormLoaderId") Long tStormLoaderId);
  
  /**
   * 根据id查询指定的TStormLoader
   * 根据id查询指定的TStormLoader
   */
  @GET("/datalake/v1/tStormLoaders/{tStormLoaderId}")
  public void getTStormLoader(@Path("tStormLoaderId") Long tStormLoaderId, Callback<TStormLoader> cb);
  
  /**
   * 查询TStormLoader
   * 根据更新时间、主题名、节点地址、类名查询TStormLoader
   */
  @GET("/datalake/v1/tStormLoaders")
  public List<TStormLoader> getTStormLoaders(@Query("updateTime") String updateTime, @Query("subjectName") String subjectName, @Query("url") String url,
		  @Query("className") String className);
  
  /**
   * 查询TStormLoader
   * 根据更新时间、主题名、节点地址、类名查询TStormLoader
   */
  @GET("/datalake/v1/tStormLoaders")
  public void getTStormLoaders(@Query("updateTime") String updateTime, @Query("subjectName") String subjectName, @Query("url") String url, 
		  @Query("className") String className, Callback<List<TStormLoader>> cb);
  
  /**
   * 更新TStormLoader
   * 根据id更新指定的TStormLoader
   */
  @PUT("/datalake/v1/tStormLoaders/{tStormLoaderId}")
  public String updateTStormLoader(@Path("tStormLoaderId") Long tStormLoaderId, @Body TStormLoader tStormLoader);
  
  /**
   * 更新TStormLoader
   * 根据id更新指定的TStormLoader
   */
  @PUT("/datalake/v1/tStormLoaders/{tStormLoaderId}")
  public void updateTStormLoader(@Path("tStormLoaderId") Long tStormLoaderId, @Body TStormLoader tStormLoader, Callback<String> cb);
  
}
