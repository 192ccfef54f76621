/*
 * Subclassing GenericType fixes String as the represented type and keeps the given
 * PartitionrecordcontrollerApi.
 */
package io.swagger.client.api;

import javax.ws.rs.core.GenericType;

class PartitionrecordcontrollerApi$1 extends GenericType<String> {
    final PartitionrecordcontrollerApi outer;

    PartitionrecordcontrollerApi$1(PartitionrecordcontrollerApi outer) {
        this.outer = outer;
    }
}
