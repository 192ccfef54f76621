/*
 * Client for path groups: it maps the interface methods onto a Retrofit proxy and adds helpers for
 * batch work on groups. getOnlineSubjectsByStatus fetches the groups in a given status, writes
 * each back as pending, and returns the distinct subject names. The other helpers fetch groups by
 * subject and status, set a status on a list of groups, and turn groups or group IDs into their
 * file paths. The status helpers change both the local objects and the copy sent to the server,
 * with one update request per group.
 */
package io.swagger.client.apiImpl;

import io.swagger.client.ApiClient;
import io.swagger.client.api.PathgroupcontrollerApi;
import io.swagger.client.model.PathGroup;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Path;
import retrofit.http.Query;

public class PathgroupcontrollerImplApi implements PathgroupcontrollerApi {
    /**
     * Used by every method here except getOnlinePathGroupByStatus, which builds its own proxy.
     */
    PathgroupcontrollerApi api = new ApiClient().createService(PathgroupcontrollerApi.class);

    public List<String> getOnlineSubjectsByStatus(String status){
        //# {1、找到给定状态的集合 2、找到存根集合后，修改状态为pending}
        List<PathGroup> list = new ArrayList<PathGroup>();
        // Only the status filter is sent; subject and job ID are null and are omitted from the
        // query.
        list = api.getPathGroups(null, null, status);
        List<String> list1 = new ArrayList<String>();
        //# 1. 存根名字集合
        //# 2. 执行pending操作
        for(PathGroup p:list){
            list1.add(p.getSubject());
            // The status is set on the fetched object and the whole object is sent as the update,
            // one request per group, before any de-duplication.
            p.setStatus("pending");
            api.updatePathGroup(p.getPathGroupId(),p);
        }
        //# 去重
        List<String> listTemp = new ArrayList<String>();
        for (String i:list1){
            // Keeps first occurrences in their order, so subjects a, b, a give a, b. Because of
            // contains, this is quadratic in the number of groups.
            if (!listTemp.contains(i)){
                listTemp.add(i);
            }
        }
        return listTemp;
    }
    @Override
    public Void createPathGroup(@Body PathGroup pathGroup) {
        return api.createPathGroup(pathGroup);
    }

    @Override
    public void createPathGroup(@Body PathGroup pathGroup, Callback<Void> cb) {
        api.createPathGroup(pathGroup, cb);
    }

    @Override
    public String deletePathGroupByID(@Path("pathGroupId") String pathGroupId) {
        return api.deletePathGroupByID(pathGroupId);
    }

    @Override
    public void deletePathGroupByID(@Path("pathGroupId") String pathGroupId, Callback<String> cb) {
        api.deletePathGroupByID(pathGroupId, cb);
    }

    @Override
    public String deletePathGroupBySubjectName(@Query("subjectName") String subjectName) {
        return api.deletePathGroupBySubjectName(subjectName);
    }

    @Override
    public void deletePathGroupBySubjectName(@Query("subjectName") String subjectName, Callback<String> cb) {
        api.deletePathGroupBySubjectName(subjectName, cb);
    }

    @Override
    public List<PathGroup> getPathGroup(@Path("pathGroupId") String pathGroupId) {
        return api.getPathGroup(pathGroupId);
    }

    @Override
    public void getPathGroup(@Path("pathGroupId") String pathGroupId, Callback<List<PathGroup>> cb) {
        api.getPathGroup(pathGroupId, cb);
    }

    @Override
    public List<PathGroup> getPathGroups(@Query("subjectName") String subjectName, @Query("jobId") String jobId, @Query("status") String status) {
        return api.getPathGroups(subjectName, jobId, status);
    }

    @Override
    public void getPathGroups(@Query("subjectName") String subjectName, @Query("jobId") String jobId, @Query("status") String status, Callback<List<PathGroup>> cb) {
        api.getPathGroups(subjectName, jobId, status, cb);
    }

    @Override
    public Void updatePathGroup(@Path("pathGroupId") String pathGroupId, @Body PathGroup pathGroupNew) {
        return api.updatePathGroup(pathGroupId, pathGroupNew);
    }

    @Override
    public void updatePathGroup(@Path("pathGroupId") String pathGroupId, @Body PathGroup pathGroupNew, Callback<Void> cb) {
        api.updatePathGroup(pathGroupId, pathGroupNew, cb);
    }


    //# 根据Subject和状态获取PathGroup列表
    public List<PathGroup> getOnlinePathGroupByStatus(String subject, String status ){
        List<PathGroup> maps = new ArrayList<PathGroup>();
        // A new ApiClient and proxy are built on each call, and this local variable hides the
        // field.
        PathgroupcontrollerApi api = new ApiClient().createService(PathgroupcontrollerApi.class);
        maps = api.getPathGroups(subject, null, status);
        return maps;
    }

    //#  把pathgroup的状态改为给定状态
    public void updateOnlinePathGroups(List<PathGroup> list,String status ){
        // Changes the given objects in place. If an update throws, the loop stops and later groups
        // keep their old status.
        for (PathGroup p : list) {
            p.setStatus(status);
            api.updatePathGroup(p.getPathGroupId(), p);
        }
    }

    //# 根据PathGroup的集合，获取到上传文件的集合
    public List<String> getFilesByPGS(List<PathGroup> list ){
        List<String> list2 = new ArrayList<String>();
        for (PathGroup g :list){
            // One path per group, in list order, with duplicates kept.
            list2.add(g.getPath());
        }
        return list2;
    }

    //# 根据PathGroup ID的集合找到对应的PathGroup, 获取上传文件的集合
    public List<String> getFilesByPGIds(String subject, List<String> ids ){
        List<String> list2 = new ArrayList<String>();
        List<PathGroup> list3 = new ArrayList<PathGroup>();
        for (String id :ids){
            // getPathGroup returns a list for each ID, and the lists are joined in the order of
            // ids. An empty ids list gives an empty result.
            list3.addAll(api.getPathGroup(id));
        }
        list2 = getFilesByPGS(list3);
        return list2;
    }
}
