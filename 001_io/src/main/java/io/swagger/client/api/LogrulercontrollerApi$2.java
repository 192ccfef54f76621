/*
 * Subclassing GenericType fixes String as the represented type and keeps the given
 * LogrulercontrollerApi.
 */
package io.swagger.client.api;

import javax.ws.rs.core.GenericType;

class LogrulercontrollerApi$2 extends GenericType<String> {
    final LogrulercontrollerApi outer;

    LogrulercontrollerApi$2(LogrulercontrollerApi outer) {
        this.outer = outer;
    }
}
