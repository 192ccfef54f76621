/*
 * Subclassing GenericType fixes LogRuler as the represented type; the constructor stores its
 * LogrulercontrollerApi argument.
 */
package io.swagger.client.api;

import io.swagger.client.model.LogRuler;

import javax.ws.rs.core.GenericType;

class LogrulercontrollerApi$1 extends GenericType<LogRuler> {
    final LogrulercontrollerApi outer;

    LogrulercontrollerApi$1(LogrulercontrollerApi outer) {
        this.outer = outer;
    }
}
