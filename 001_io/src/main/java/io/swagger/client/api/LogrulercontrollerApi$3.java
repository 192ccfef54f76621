/*
 * A GenericType subclass capturing String at runtime; its constructor stores the passed
 * LogrulercontrollerApi.
 */
package io.swagger.client.api;

import javax.ws.rs.core.GenericType;

class LogrulercontrollerApi$3 extends GenericType<String> {
    final LogrulercontrollerApi outer;

    LogrulercontrollerApi$3(LogrulercontrollerApi outer) {
        this.outer = outer;
    }
}
