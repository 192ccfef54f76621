/*
 * Empty GenericType subclass capturing List<String> so erasure does not discard it.
 */
package io.swagger.client.api;

import java.util.List;

import javax.ws.rs.core.GenericType;

class SubjectcontrollerApi$3 extends GenericType<List<String>> {
}
