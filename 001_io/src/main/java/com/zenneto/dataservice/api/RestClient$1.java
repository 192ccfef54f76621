/*
 * Jackson type token that keeps the type Map<String, List<PathGroupOffline>> available at runtime
 * despite generic erasure.
 */
package com.zenneto.dataservice.api;

import com.zenneto.dataservice.api.model.PathGroupOffline;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

final class RestClient$1 extends TypeReference<Map<String, List<PathGroupOffline>>> {
    RestClient$1() {
    }
}
