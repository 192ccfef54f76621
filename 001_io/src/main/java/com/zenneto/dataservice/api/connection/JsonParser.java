/*
 * Turns JSON text into typed collections with Jackson. Each static method builds its own
 * ObjectMapper and reads the string through an anonymous TypeReference, which keeps generic
 * element types such as PathGroupOffline or PartitionGroup despite erasure. The methods share no
 * state. A parse failure is printed and gives null, the same result as the JSON literal null.
 */
package com.zenneto.dataservice.api.connection;

import com.zenneto.dataservice.api.model.PartitionGroup;
import com.zenneto.dataservice.api.model.PathGroup;
import com.zenneto.dataservice.api.model.PathGroupOffline;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class JsonParser {
    /**
     * Expects an object whose values are arrays. For example, {"a":[{}]} gives key "a" mapped to a
     * one-element list. getPG2 and json2pg differ only in the element class.
     */
    public static Map<String ,List<PathGroupOffline>> getPG2(String s) {
        ObjectMapper mapper = new ObjectMapper();
        Map<String ,List<PathGroupOffline>> pathgoups=null;
        try {
            //convert JSON string to Map
            pathgoups= mapper.readValue(s, new TypeReference<Map<String, List<PathGroupOffline>>>(){});
        } catch (IOException e) {
            // Malformed JSON, or a shape the target type can't hold, lands here; the trace goes to
            // stderr and the null set above is returned.
            e.printStackTrace();
        }
        return pathgoups;
    }
    public static List<PartitionGroup> json2list(String s){
        ObjectMapper mapper = new ObjectMapper();
        List<PartitionGroup> partitionGroups=null;
        try {
            //convert JSON string to List
            partitionGroups= mapper.readValue(s, new TypeReference<List<PartitionGroup>>(){});
        } catch (IOException e) {
            e.printStackTrace();
        }
        return partitionGroups;
    }
    public static Map<String ,List<PathGroup>> json2pg( String s){
        ObjectMapper mapper = new ObjectMapper();
        Map<String ,List<PathGroup>> pathgoups=null;
        try {
            //convert JSON string to Map
            pathgoups= mapper.readValue(s, new TypeReference<Map<String, List<PathGroup>>>(){});
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pathgoups;
    }
    public static List<String> json2subject( String s){
        ObjectMapper mapper = new ObjectMapper();
        List<String> subjects=null;
        try {
            //convert JSON string to List
            subjects= mapper.readValue(s, new TypeReference<List<String>>(){});
        } catch (IOException e) {
            e.printStackTrace();
        }
        return subjects;
    }

}
