/*
 * Empty GenericType subclass preserving Subject as its runtime-visible type argument.
 */
package io.swagger.client.api;

import io.swagger.client.model.Subject;

import javax.ws.rs.core.GenericType;

class SubjectcontrollerApi$2 extends GenericType<Subject> {
}
