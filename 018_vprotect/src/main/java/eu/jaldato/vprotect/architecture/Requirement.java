/*
 * A named check that turns a set of classes into findings.
 */
package eu.jaldato.vprotect.architecture;

import com.tngtech.archunit.core.domain.JavaClasses;

import java.util.List;

interface Requirement {
  String id();
  List<ArchitectureFinding> evaluate(JavaClasses selectedClasses, RuleMode mode);
}
