/*
 * Client for partition records and their per-file rows: it forwards the interface methods to a
 * Retrofit proxy and adds helpers that combine several calls. The create helper keys a partition
 * record by the MD5 hex of subject plus partition name and gives each file row that same key as
 * partitionId, so it needs no lookup to link them. deletePartitionRecord removes file rows by
 * path. getCompressPartitionBySubject reads the subject's rule threshold through a second proxy
 * and reports the partitions whose file count exceeds it.
 */
package io.swagger.client.apiImpl;

import io.swagger.client.ApiClient;
import io.swagger.client.api.PartitionrecordcontrollerApi;
import io.swagger.client.api.PartitionrulercontrollerApi;
import io.swagger.client.model.PartitionRecord;
import io.swagger.client.model.PartitionRuler;
import io.swagger.client.model.VPartitionRecord;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Path;
import retrofit.http.Query;

public class PartitionrecordcontrollerImplApi implements PartitionrecordcontrollerApi {
    /**
     * Proxy for the partition-record service; every overridden method delegates to it.
     */
    PartitionrecordcontrollerApi api = new ApiClient().createService(PartitionrecordcontrollerApi.class);
    /**
     * Proxy for the partition-rule service, used only to read the compression threshold in
     * getCompressPartitionBySubject.
     */
    PartitionrulercontrollerApi api1 = new ApiClient().createService(PartitionrulercontrollerApi.class);

    @Override
    public PartitionRecord createPartitionRecord(@Body PartitionRecord partitionRecord) {
        return api.createPartitionRecord(partitionRecord);
    }

    @Override
    public void createPartitionRecord(@Body PartitionRecord partitionRecord, Callback<PartitionRecord> cb) {
        api.createPartitionRecord(partitionRecord, cb);
    }

    @Override
    public Void createvPartitionRecord(@Path("partitionId") String partitionId, @Body VPartitionRecord vpartitionRecord) {
        return api.createvPartitionRecord(partitionId, vpartitionRecord);
    }

    @Override
    public void createvPartitionRecord(@Path("partitionId") String partitionId, @Body VPartitionRecord vpartitionRecord, Callback<Void> cb) {
        api.createvPartitionRecord(partitionId, vpartitionRecord, cb);
    }

    @Override
    public String deletePartitionRecordByID(@Path("id") Long id) {
        return api.deletePartitionRecordByID(id);
    }

    @Override
    public void deletePartitionRecordByID(@Path("id") Long id, Callback<String> cb) {
        api.deletePartitionRecordByID(id, cb);
    }

    @Override
    public String deleteVPartitionRecordByPath(@Path("partitionId") String partitionId, @Path("id") Long id) {
        return api.deleteVPartitionRecordByPath(partitionId,id);
    }

    @Override
    public void deleteVPartitionRecordByPath(@Path("partitionId") String partitionId, @Path("id") Long id, Callback<String> cb) {
        api.deleteVPartitionRecordByPath(partitionId,id, cb);
    }

    @Override
    public PartitionRecord getPartitionRecordById(@Path("id") Long id) {
        return api.getPartitionRecordById(id);
    }

    @Override
    public void getPartitionRecordById(@Path("id") Long id, Callback<PartitionRecord> cb) {
        api.getPartitionRecordById(id, cb);
    }

    @Override
    public List<PartitionRecord> getPartitionRecords(@Query("subject") String subject, @Query("partiton") String partiton) {
        return api.getPartitionRecords(subject,partiton);
    }

    @Override
    public void getPartitionRecords(@Query("subject") String subject, @Query("partiton") String partiton, Callback<List<PartitionRecord>> cb) {
        api.getPartitionRecords(subject,partiton, cb);
    }

    @Override
    public VPartitionRecord getVpartitionRecordByIdUsingGET(@Path("partitionId") String partitionId, @Path("id") Long id) {
        return api.getVpartitionRecordByIdUsingGET(partitionId,id);
    }

    @Override
    public void getVpartitionRecordByIdUsingGET(@Path("partitionId") String partitionId, @Path("id") Long id, Callback<VPartitionRecord> cb) {
        api.getVpartitionRecordByIdUsingGET(partitionId,id, cb);
    }

    @Override
    public List<VPartitionRecord> getVpartitionRecordUsingGET(@Path("partitionId") String partitionId) {
        return api.getVpartitionRecordUsingGET(partitionId);
    }

    @Override
    public void getVpartitionRecordUsingGET(@Path("partitionId") String partitionId, Callback<List<VPartitionRecord>> cb) {
        api.getVpartitionRecordUsingGET(partitionId, cb);
    }

    @Override
    public PartitionRecord updatePartitionRecord(@Path("id") Long id, @Body PartitionRecord partitionRecord) {
        return api.updatePartitionRecord(id,partitionRecord);
    }

    @Override
    public void updatePartitionRecord(@Path("id") Long id, @Body PartitionRecord partitionRecord, Callback<PartitionRecord> cb) {
        api.updatePartitionRecord(id,partitionRecord, cb);
    }

    //# 根据存根名称获取可压缩的分区 (分区名 -> 文件列表)
    public Map<String,List<String>> getCompressPartitionBySubject(String subject ) {
        // Maps each partition name to the paths of that partition's file rows. Partitions at or
        // below the threshold are left out, so the map can be empty.
        Map<String,List<String>> map = new HashMap<String,List<String>>();
        // The threshold stays 0 when the subject has no rule, so in that case every partition with
        // at least one file row is returned.
        int count = 0;
        //# 根据存根名字获取配置表
        List<PartitionRuler> list1 = api1.getPartitionRule1(subject, null);
        //# 阈值 = 配置表中的总文件阈值
        if(list1!=null && list1.size() > 0){
            // Only the first rule returned is consulted. With compresstotal 5, a partition holding
            // 6 file rows is included and one holding 5 is not, because the test below is strictly
            // greater.
            count  = list1.get(0).getCompresstotal();
        }
        //# 根据存根名字获取分区记录
        List<PartitionRecord> list = getPartitionRecords(subject, null);
        // The records come from getPartitionRecords(subject, null). Retrofit omits a null query
        // value, so no partition filter is sent.
        for(PartitionRecord p : list){
            //# 实际分区文件总数超过阈值时记录该分区的文件列表
            List<VPartitionRecord> list2 = getVpartitionRecordUsingGET(p.getPartitionId());
            // A null file list is treated like an empty one and skipped.
            if(list2!=null&&list2.size() > count){
                // The key is the partition name, not its MD5 id, so two records with the same name
                // leave only the later one's paths in the map.
                String pid = p.getPartition();
                List<String> list3 = new ArrayList<String>();
                for(VPartitionRecord v : list2){
                    list3.add(v.getPath());
                }
                map.put(pid, list3);
            }
        }
        return map;
    }

    //# 插入到 t_ipfs_partition_record
    //# t_ipfs_partition_record 的 主键 为md5(subject+pid)
    //# 知道pid (存根名字, 分区名字) 那么, 可以生成 pid的主键
    //# t_ipfs_vpartition_record 插入新的文件列表
    public void createPartitionRecord(String subject, String pid, String path) throws UnsupportedEncodingException {
        // The key is md5Hex of subject followed directly by pid, 32 lowercase hex characters. The
        // same key is set on the partition record and on the file row so the two link up.
        String mds = DigestUtils.md5Hex(subject+pid);
        List<PartitionRecord> tmp = new ArrayList<PartitionRecord>();
        PartitionRecord pr = new PartitionRecord();
        pr.setPartition(pid);
        pr.setSubjectName(subject);
        pr.setPartitionId(mds);
        VPartitionRecord vpr = new VPartitionRecord();
        vpr.setPartitionId(mds);
        vpr.setPath(path);
        //# t_ipfs_partition_record 的 主键 为md5(subject+pid)
        tmp = getPartitionRecords(subject, pid );
        //#如果遇到新的分区，那么在 t_ipfs_partition_record 中插入一条记录
        if(tmp==null || tmp.size()==0){
            // The partition record is created only when a lookup by subject and pid returns
            // nothing, so repeated calls for one partition add a single record but a new file row
            // each time.
            createPartitionRecord(pr);
        }
        //#把文件列表插入到t_ipfs_vpartition_record中去
        createvPartitionRecord(mds,vpr);
    }

    public void deletePartitionRecord(String subject, String pid, String path) throws UnsupportedEncodingException {
        String mds = DigestUtils.md5Hex(subject+pid);
        String partitionId = "";
        // The partition id used for the deletes is taken from the first record the server returns
        // for subject and pid, not from the locally computed MD5.
        List<PartitionRecord> tmp = getPartitionRecords(subject, pid );
        if(tmp!=null && tmp.size()>0){
            partitionId = tmp.get(0).getPartitionId();
        }
        VPartitionRecord vpr = new VPartitionRecord();
        vpr.setPartitionId(mds);
        vpr.setPath(path);
        //#根据 分区ID, 把文件列表查询出来
        List<VPartitionRecord> tmp2 = getVpartitionRecordUsingGET(partitionId);
        // Every file row whose path matches the argument, ignoring case, is deleted with one call
        // each, so duplicate rows for a path are all removed. Nothing happens when none match.
        if(tmp2!=null && tmp2.size()>0) {
            for (VPartitionRecord l : tmp2) {
                //#如果在文件列表找到了，那么删除
                if (l.getPath().equalsIgnoreCase(path))
                    api.deleteVPartitionRecordByPath(partitionId,l.getId());
            }
        }
    }

}
