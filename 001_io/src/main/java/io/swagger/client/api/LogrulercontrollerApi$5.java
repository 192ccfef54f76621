/*
 * Subclassing GenericType keeps List<LogRuler>, element type included, available at runtime
 * despite erasure, and stores the LogrulercontrollerApi.
 */
package io.swagger.client.api;

import io.swagger.client.model.LogRuler;

import java.util.List;

import javax.ws.rs.core.GenericType;

class LogrulercontrollerApi$5 extends GenericType<List<LogRuler>> {
    final LogrulercontrollerApi outer;

    LogrulercontrollerApi$5(LogrulercontrollerApi outer) {
        this.outer = outer;
    }
}
