/*
 * A GenericType subclass capturing LogRuler as its represented type; the constructor keeps the
 * given LogrulercontrollerApi.
 */
package io.swagger.client.api;

import io.swagger.client.model.LogRuler;

import javax.ws.rs.core.GenericType;

class LogrulercontrollerApi$6 extends GenericType<LogRuler> {
    final LogrulercontrollerApi outer;

    LogrulercontrollerApi$6(LogrulercontrollerApi outer) {
        this.outer = outer;
    }
}
