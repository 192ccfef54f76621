/*
 * Subclassing GenericType fixes String as the represented type and keeps the given
 * PartitionrulercontrollerApi.
 */
package io.swagger.client.api;

import javax.ws.rs.core.GenericType;

class PartitionrulercontrollerApi$2 extends GenericType<String> {
    final PartitionrulercontrollerApi outer;

    PartitionrulercontrollerApi$2(PartitionrulercontrollerApi outer) {
        this.outer = outer;
    }
}
