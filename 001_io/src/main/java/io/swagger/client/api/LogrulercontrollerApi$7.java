/*
 * Captures String through the Jersey 1 client's GenericType, not javax.ws.rs, and stores the
 * LogrulercontrollerApi.
 */
package io.swagger.client.api;

import com.sun.jersey.api.client.GenericType;

class LogrulercontrollerApi$7 extends GenericType<String> {
    final LogrulercontrollerApi outer;

    LogrulercontrollerApi$7(LogrulercontrollerApi outer) {
        this.outer = outer;
    }
}
