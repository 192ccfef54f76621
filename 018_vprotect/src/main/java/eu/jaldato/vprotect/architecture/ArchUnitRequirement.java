/*
 * Wraps an ArchUnit condition as a Requirement, turning each detail line of ArchUnit's failure
 * report into one VIOLATION finding tagged with this id and the caller's mode.
 */
package eu.jaldato.vprotect.architecture;

import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaClasses;
import com.tngtech.archunit.lang.ArchCondition;
import com.tngtech.archunit.lang.EvaluationResult;
import com.tngtech.archunit.lang.syntax.ArchRuleDefinition;

import java.util.List;

record ArchUnitRequirement(String id, ArchCondition<JavaClass> condition) implements Requirement {
  @Override
  public List<ArchitectureFinding> evaluate(JavaClasses selectedClasses, RuleMode mode) {
    // Empty input passes here, because RulePlan decides beforehand whether an empty selection is
    // reported as inconclusive.
    EvaluationResult result = ArchRuleDefinition.classes().should(condition).allowEmptyShould(true)
        .evaluate(selectedClasses);
    return result.getFailureReport().getDetails().stream()
        .map(message -> new ArchitectureFinding(id, ArchitectureFinding.Kind.VIOLATION, message, mode))
        .toList();
  }
}
