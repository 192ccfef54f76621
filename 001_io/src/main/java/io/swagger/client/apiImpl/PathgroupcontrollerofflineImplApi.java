/*
 * Offline counterpart of the path-group client: it forwards the offline path-group interface to a
 * Retrofit proxy and adds the same batch helpers. getOfflineSubjectsByStatus reads groups through
 * getOfflinePathGroupByStatus, marks each pending on the server and returns the distinct subjects.
 * The other helpers set a status on a list of groups and collect file paths from groups or group
 * IDs. Some helpers go through this class's own overrides, which forward straight to the proxy, so
 * the requests are the same as calling the proxy directly.
 */
package io.swagger.client.apiImpl;

import io.swagger.client.ApiClient;
import io.swagger.client.api.PathgroupcontrollerofflineApi;
import io.swagger.client.model.PathGroupOffline;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Path;
import retrofit.http.Query;

public class PathgroupcontrollerofflineImplApi implements PathgroupcontrollerofflineApi {
    /**
     * Single proxy shared by every method in the class.
     */
    PathgroupcontrollerofflineApi api = new ApiClient().createService(PathgroupcontrollerofflineApi.class);
    @Override
    public Void createPathGroupOffline(@Body PathGroupOffline pathGroupOffline) {
        return api.createPathGroupOffline(pathGroupOffline);
    }

    @Override
    public void createPathGroupOffline(@Body PathGroupOffline pathGroupOffline, Callback<Void> cb) {
        api.createPathGroupOffline(pathGroupOffline, cb);
    }

    @Override
    public String deletePathGroupOfflineByID(@Path("pathGroupOfflineId") String pathGroupOfflineId) {
        return api.deletePathGroupOfflineByID(pathGroupOfflineId);
    }

    @Override
    public void deletePathGroupOfflineByID(@Path("pathGroupOfflineId") String pathGroupOfflineId, Callback<String> cb) {
        api.deletePathGroupOfflineByID(pathGroupOfflineId, cb);
    }

    @Override
    public String deletePathGroupOfflineBySubjectName(@Query("subjectName") String subjectName) {
        return api.deletePathGroupOfflineBySubjectName(subjectName);
    }

    @Override
    public void deletePathGroupOfflineBySubjectName(@Query("subjectName") String subjectName, Callback<String> cb) {
        api.deletePathGroupOfflineBySubjectName(subjectName, cb);
    }

    @Override
    public List<PathGroupOffline> getPathGroupOffline(@Path("pathGroupOfflineId") String pathGroupOfflineId) {
        return api.getPathGroupOffline(pathGroupOfflineId);
    }

    @Override
    public void getPathGroupOffline(@Path("pathGroupOfflineId") String pathGroupOfflineId, Callback<List<PathGroupOffline>> cb) {
        api.getPathGroupOffline(pathGroupOfflineId, cb);
    }

    @Override
    public List<PathGroupOffline> getPathGroupOfflines(@Query("subject") String subject, @Query("status") String status, @Query("jobId") String jobId) {
        return api.getPathGroupOfflines(subject,status,jobId);
    }

    @Override
    public void getPathGroupOfflines(@Query("subject") String subject, @Query("status") String status, @Query("jobId") String jobId, Callback<List<PathGroupOffline>> cb) {

        api.getPathGroupOfflines(subject,status,jobId, cb);
    }

    @Override
    public Void updatePathGroupOffline(@Path("pathGroupOfflineId") String pathGroupOfflineId, @Body PathGroupOffline pathGroupOfflineNew) {
        return api.updatePathGroupOffline(pathGroupOfflineId, pathGroupOfflineNew);
    }

    @Override
    public void updatePathGroupOffline(@Path("pathGroupOfflineId") String pathGroupOfflineId, @Body PathGroupOffline pathGroupOfflineNew, Callback<Void> cb) {
        api.updatePathGroupOffline(pathGroupOfflineId, pathGroupOfflineNew, cb);
    }
    public List<String> getOfflineSubjectsByStatus(String status) {
        //# {1、找到给定状态的集合 2、找到存根集合后，修改状态为pending}
        List<PathGroupOffline> list = new ArrayList<PathGroupOffline>();
        // There is no subject filter: null is passed for subject and job ID, so only the status
        // reaches the query.
        list = getOfflinePathGroupByStatus(null,status);
        List<String> list1 = new ArrayList<String>();
        //# 1. 存根名字集合
        //# 2. 执行pending操作
        for (PathGroupOffline p : list) {
            list1.add(p.getSubject());
            p.setStatus("pending");
            // Each group is written back with status pending, one request per group, and its
            // subject is recorded before de-duplication.
            api.updatePathGroupOffline(p.getPathGroupId(), p);
        }
        //# 去重
        List<String> listTemp = new ArrayList<String>();
        for (String i : list1) {
            // Keeps the first occurrence of each subject in its original order, so subjects a, b,
            // a give a, b.
            if (!listTemp.contains(i)) {
                listTemp.add(i);
            }
        }
        return listTemp;
    }

    //# 根据不同的条件获取到PathGroupOffline‘s list
    public List<PathGroupOffline> getOfflinePathGroupByStatus(String subject, String status) {
        List<PathGroupOffline> maps = new ArrayList<PathGroupOffline>();

        // The argument order here is subject, status, jobId, unlike the online getPathGroups,
        // which takes subjectName, jobId, status.
        maps = getPathGroupOfflines(subject, status,null);
        return maps;
    }

    //#  把pathgroup的状态改为给定状态
    public void updateOfflinelinePathGroups(List<PathGroupOffline> list, String status) {
        for (PathGroupOffline p : list) {
            // Changes the caller's objects in place. If an update throws, the loop stops and later
            // groups stay unchanged.
            p.setStatus(status);
            updatePathGroupOffline(p.getPathGroupId(), p);
        }
    }

    //# 根据PathGroupOffline的集合，获取到上传文件的集合
    public List<String> getFilesByOPGS(List<PathGroupOffline> list) {
        List<String> list2 = new ArrayList<String>();
        for (PathGroupOffline g : list) {
            // One path per group, in list order, with duplicates kept; an empty list gives an
            // empty result.
            list2.add(g.getPath());
        }
        return list2;
    }

    //# 根据PathGroupOffline ID的集合找到对应的PathGroupOffline, 获取上传文件的集合
    public List<String> getFilesByOPGIds(String subject, List<String> pgoIds) {
        List<String> list2 = new ArrayList<String>();
        List<PathGroupOffline> list3 = new ArrayList<PathGroupOffline>();
        for (String id : pgoIds) {
            // The results for each ID are appended in the order of pgoIds and then reduced to
            // their paths.
            list3.addAll(api.getPathGroupOffline(id));
        }
        list2 = getFilesByOPGS(list3);
        return list2;
    }
}
