/*
 * A GenericType subclass capturing String at runtime; its constructor stores the passed
 * PartitionrulercontrollerApi.
 */
package io.swagger.client.api;

import javax.ws.rs.core.GenericType;

class PartitionrulercontrollerApi$3 extends GenericType<String> {
    final PartitionrulercontrollerApi outer;

    PartitionrulercontrollerApi$3(PartitionrulercontrollerApi outer) {
        this.outer = outer;
    }
}
