/*
 * Checks the DDD rule builder in two ways. One test runs entity and value-object rules over the
 * export module's domain packages and expects exactly two entities without an identity. The other
 * evaluates a plan against three fixture classes imported by hand, expecting one violation per
 * broken rule and an inconclusive result.
 */
package eu.jaldato.vprotect.architecture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tngtech.archunit.core.importer.ClassFileImporter;

import eu.jaldato.vprotect.architecture.ddd.annotation.Entity;
import eu.jaldato.vprotect.architecture.ddd.annotation.Identity;
import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

import java.util.List;

import org.junit.jupiter.api.Test;

class ArchitectureTest {

  private static final String EXPORT = "eu.jaldato.vprotect.engine.virtualprovider.openstack.export";

  @Test
  void exportDomainRulesReportEntitiesWithoutIdentity() {
    ArchitectureResult result = Architecture.module(EXPORT)
        .ddd()
        .inPackage("..domain..")
        .entities().mustBeFinal().mustHaveExactlyOneIdentity()
        .valueObjects().mustHaveOnlyFinalInstanceFields().mustHaveAtMostOneIdentity()
        .evaluate();

    // assertEquals on a List also checks order; each message gives the counted fields and the
    // expectation.
    assertEquals(List.of(
        "Class <" + EXPORT + ".domain.BackupDisks> has 0 @Identity fields, expected exactly one",
        "Class <" + EXPORT + ".domain.ExportTransferDecision> has 0 @Identity fields, expected exactly one"),
        result.violations());
    // throwOnViolation turns the violations into an AssertionError whose message names the rule
    // id.
    AssertionError failure = assertThrows(AssertionError.class, result::throwOnViolation);
    assertTrue(failure.getMessage().contains("[ENFORCING VIOLATION exactly-one-identity]"), failure.getMessage());
  }

  @Entity
  static final class TwoIdentities {
    @Identity
    private final String id = "a";
    @Identity
    private final String otherId = "b";
  }

  @ValueObject
  static final class MutableValue {
    /**
     * A static field, which is not reported because only instance fields must be final.
     */
    private static int created;
    private String value;
  }

  /**
   * Carries no DDD annotation, which breaks mustHaveDddAnnotation.
   */
  static final class Unannotated {
  }

  @Test
  void conditionsReportEachBrokenRuleAndEmptySelections() {
    // The cast to RulePlan gives access to evaluate with a chosen set of classes instead of the
    // module's.
    var plan = (RulePlan) Architecture.module("eu.jaldato.vprotect.architecture")
        .ddd()
        .inPackage("..architecture..")
        .entities().mustHaveAtMostOneIdentity()
        .valueObjects().mustHaveOnlyFinalInstanceFields()
        .types().mustHaveDddAnnotation()
        .aggregateRoots().mustHaveExactlyOneIdentity();

    ArchitectureResult result = plan.evaluate(new ClassFileImporter()
        .importClasses(TwoIdentities.class, MutableValue.class, Unannotated.class));

    String fixture = ArchitectureTest.class.getName();
    // The order follows the message text, Class before Field, not the order the rules were
    // declared.
    assertEquals(List.of(
        "Class <" + fixture + "$TwoIdentities> has 2 @Identity fields, expected at most one",
        "Class <" + fixture + "$Unannotated> has no DDD annotation",
        "Field <" + fixture + "$MutableValue.value> is not final"),
        result.violations());
    // None of the three classes is an aggregate root, so that rule selects nothing and the result
    // is inconclusive.
    assertTrue(result.hasInconclusive());
  }
}
