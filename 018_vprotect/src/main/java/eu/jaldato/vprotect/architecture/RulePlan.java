/*
 * Immutable builder behind every Architecture scope, holding an ordered list of type selections,
 * each with a predicate, an empty-selection flag and its requirements. Calls that change the plan
 * copy that list and return a new RulePlan, so earlier references in a chain stay valid. The last
 * selection is the current one, and every filter and requirement applies only to it. Evaluation
 * checks that each selection has a requirement and restricts the classes to the module. It then
 * runs each requirement on its selection, or records an inconclusive finding when nothing matched.
 */
package eu.jaldato.vprotect.architecture;

import com.tngtech.archunit.base.DescribedPredicate;
import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaClasses;
import com.tngtech.archunit.core.importer.ClassFileImporter;
import com.tngtech.archunit.core.importer.ImportOption;
import com.tngtech.archunit.lang.ArchCondition;
import com.tngtech.archunit.lang.conditions.ArchConditions;

import eu.jaldato.vprotect.architecture.ddd.annotation.AggregateRoot;
import eu.jaldato.vprotect.architecture.ddd.annotation.DomainEvent;
import eu.jaldato.vprotect.architecture.ddd.annotation.DomainProbe;
import eu.jaldato.vprotect.architecture.ddd.annotation.DomainService;
import eu.jaldato.vprotect.architecture.ddd.annotation.Entity;
import eu.jaldato.vprotect.architecture.ddd.annotation.Repository;
import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class RulePlan implements Architecture.ModuleScope, Architecture.DddScope, Architecture.TypeScope {

  private final String rootPackage;
  /**
   * ArchUnit package pattern folded into selections made while it is set; it starts as "..", which
   * matches any package.
   */
  private final String packagePattern;
  private final List<Selection> selections;

  /**
   * Pairs a requirement with the mode its findings will carry.
   */
  private record ConfiguredRequirement(Requirement requirement, RuleMode mode) {
  }

  /**
   * allowEmpty suppresses the inconclusive finding for a selection that matches no classes;
   * requirements run in the order they were added.
   */
  private record Selection(DescribedPredicate<JavaClass> predicate, boolean allowEmpty,
                           List<ConfiguredRequirement> requirements) {
    private Selection {
      // An unmodifiable copy keeps plans that share this Selection from changing each other's
      // requirements.
      requirements = List.copyOf(requirements);
    }
  }

  private RulePlan(String rootPackage, String packagePattern, List<Selection> selections) {
    this.rootPackage = rootPackage;
    this.packagePattern = packagePattern;
    this.selections = List.copyOf(selections);
  }

  static Architecture.ModuleScope module(String rootPackage) {
    Objects.requireNonNull(rootPackage, "rootPackage");
    // Accepts dotted Java identifiers, so "com.example.shop" passes while "com..shop", "1shop" or
    // "com.example." are rejected.
    if (!rootPackage.matches("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*"
        + "(\\.\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)*")) {
      throw new IllegalArgumentException("Expected a Java root package: " + rootPackage);
    }
    // No selections yet, so calling evaluate on this plan would throw in validate.
    return new RulePlan(rootPackage, "..", List.of());
  }

  @Override public Architecture.DddScope ddd() {
    return this;
  }

  @Override public Architecture.PackageScope inPackage(String packagePattern) {
    // Built only to let ArchUnit reject a malformed package pattern early
    JavaClass.Predicates.resideInAPackage(Objects.requireNonNull(packagePattern, "packagePattern"));
    // Existing selections keep the pattern they were built with; only later selectors use the new
    // one.
    return new RulePlan(rootPackage, packagePattern, selections);
  }

  @Override public Architecture.TypeScope aggregateRoots() {
    return annotatedTypes(AggregateRoot.class);
  }

  @Override public Architecture.TypeScope entities() {
    return annotatedTypes(Entity.class);
  }

  @Override public Architecture.TypeScope valueObjects() {
    return annotatedTypes(ValueObject.class);
  }

  @Override public Architecture.TypeScope domainEvents() {
    return annotatedTypes(DomainEvent.class);
  }

  @Override public Architecture.TypeScope domainServices() {
    return annotatedTypes(DomainService.class);
  }

  @Override public Architecture.TypeScope domainProbes() {
    return annotatedTypes(DomainProbe.class);
  }

  @Override public Architecture.TypeScope repositories() {
    return annotatedTypes(Repository.class);
  }

  @Override public Architecture.TypeScope types() {
    return select(DescribedPredicate.alwaysTrue());
  }

  private Architecture.TypeScope annotatedTypes(Class<? extends Annotation> annotation) {
    return select(DescribedPredicate.describe("annotated with @" + annotation.getSimpleName(),
        type -> type.isAnnotatedWith(annotation)));
  }

  private RulePlan select(DescribedPredicate<JavaClass> predicate) {
    var next = new ArrayList<>(selections);
    // The package pattern is fixed into the predicate now, so a later inPackage leaves this
    // selection unchanged; new selections start non-empty-tolerant and without requirements.
    next.add(new Selection(JavaClass.Predicates.resideInAPackage(packagePattern).and(predicate), false, List.of()));
    return new RulePlan(rootPackage, packagePattern, next);
  }

  private Selection current() {
    if (selections.isEmpty()) throw new IllegalStateException("Select types before configuring requirements");
    return selections.get(selections.size() - 1);
  }

  private RulePlan replaceCurrent(Selection selection) {
    var next = new ArrayList<>(selections);
    // Only the last element is swapped; earlier selections are shared as they are.
    next.set(next.size() - 1, selection);
    return new RulePlan(rootPackage, packagePattern, next);
  }

  @Override public Architecture.TypeScope thatAreRecords() {
    var selection = current();
    // The predicate is applied only at evaluation, so a filter added after a requirement would
    // change which classes that requirement checks; it is rejected instead.
    if (!selection.requirements().isEmpty()) {
      throw new IllegalStateException("Filters must precede the first requirement");
    }
    return replaceCurrent(new Selection(selection.predicate().and(JavaClass.Predicates.RECORDS),
        selection.allowEmpty(), selection.requirements()));
  }

  @Override public Architecture.TypeScope allowEmptySelection() {
    var selection = current();
    // Unlike thatAreRecords, this may follow requirements, because it only changes how an empty
    // match is reported.
    return replaceCurrent(new Selection(selection.predicate(), true, selection.requirements()));
  }

  private RulePlan require(String id, ArchCondition<JavaClass> condition, RuleMode mode) {
    // A null mode fails while the plan is built rather than when a finding is created.
    Objects.requireNonNull(mode, "mode");
    var selection = current();
    var requirements = new ArrayList<>(selection.requirements());
    // Duplicates are not merged: adding the same rule twice makes it run and report twice.
    requirements.add(new ConfiguredRequirement(new ArchUnitRequirement(id, condition), mode));
    return replaceCurrent(new Selection(selection.predicate(), selection.allowEmpty(), requirements));
  }

  @Override public Architecture.TypeScope mustBeAnnotatedWith(Class<? extends Annotation> annotationType) {
    // Overloads without a mode use ENFORCING, which makes their findings blocking.
    return mustBeAnnotatedWith(annotationType, RuleMode.ENFORCING);
  }

  @Override public Architecture.TypeScope mustHaveDddAnnotation() {
    return mustHaveDddAnnotation(RuleMode.ENFORCING);
  }

  @Override public Architecture.TypeScope mustHaveExactlyOneIdentity() {
    return mustHaveExactlyOneIdentity(RuleMode.ENFORCING);
  }

  @Override public Architecture.TypeScope mustHaveAtMostOneIdentity() {
    return mustHaveAtMostOneIdentity(RuleMode.ENFORCING);
  }

  @Override public Architecture.TypeScope mustHaveOnlyFinalInstanceFields() {
    return mustHaveOnlyFinalInstanceFields(RuleMode.ENFORCING);
  }

  @Override public Architecture.TypeScope mustBeFinal() {
    return mustBeFinal(RuleMode.ENFORCING);
  }

  @Override public Architecture.TypeScope mustBeRecords() {
    return mustBeRecords(RuleMode.ENFORCING);
  }

  @Override public Architecture.TypeScope mustBeInterfaces() {
    return mustBeInterfaces(RuleMode.ENFORCING);
  }

  @Override
  public Architecture.TypeScope mustBeAnnotatedWith(Class<? extends Annotation> annotationType, RuleMode mode) {
    Objects.requireNonNull(annotationType, "annotationType");
    // The id embeds the annotation's binary name, e.g. an annotation Foo in package a.b gives
    // "annotated-with:a.b.Foo".
    return require("annotated-with:" + annotationType.getName(),
        ArchConditions.beAnnotatedWith(annotationType), mode);
  }

  @Override public Architecture.TypeScope mustHaveDddAnnotation(RuleMode mode) {
    return require("ddd-annotation", DddConditions.haveDddAnnotation(), mode);
  }

  @Override public Architecture.TypeScope mustHaveExactlyOneIdentity(RuleMode mode) {
    return require("exactly-one-identity", DddConditions.haveExactlyOneIdentity(), mode);
  }

  @Override public Architecture.TypeScope mustHaveAtMostOneIdentity(RuleMode mode) {
    return require("at-most-one-identity", DddConditions.haveAtMostOneIdentity(), mode);
  }

  @Override public Architecture.TypeScope mustHaveOnlyFinalInstanceFields(RuleMode mode) {
    return require("final-instance-fields", DddConditions.haveOnlyFinalInstanceFields(), mode);
  }

  @Override public Architecture.TypeScope mustBeFinal(RuleMode mode) {
    return require("final-type", ArchConditions.beFinal(), mode);
  }

  @Override public Architecture.TypeScope mustBeRecords(RuleMode mode) {
    return require("record-type", ArchConditions.beRecords(), mode);
  }

  @Override public Architecture.TypeScope mustBeInterfaces(RuleMode mode) {
    return require("interface-type", ArchConditions.beInterfaces(), mode);
  }

  private void validate() {
    // An empty plan, or a selection with nothing to check, is refused before any classes are
    // imported.
    if (selections.isEmpty() || selections.stream().anyMatch(selection -> selection.requirements().isEmpty())) {
      throw new IllegalStateException("Every type selection must have at least one requirement");
    }
  }

  @Override
  public ArchitectureResult evaluate() {
    validate();
    // Imports the root package's classes from the classpath, excluding test classes.
    return evaluate(new ClassFileImporter()
        .withImportOption(ImportOption.Predefined.DO_NOT_INCLUDE_TESTS)
        .importPackages(rootPackage));
  }

  ArchitectureResult evaluate(JavaClasses importedClasses) {
    // Repeated because this package-level overload can be called directly with prepared classes.
    validate();
    // The prefix includes a dot, so root "com.shop" keeps "com.shop" and "com.shop.order" but not
    // "com.shopping", which the import may include.
    var moduleClasses = Objects.requireNonNull(importedClasses, "importedClasses")
        .that(DescribedPredicate.describe("within module " + rootPackage, type ->
            type.getPackageName().equals(rootPackage) || type.getPackageName().startsWith(rootPackage + ".")));
    var findings = new ArrayList<ArchitectureFinding>();

    for (var selection : selections) {
      var selectedClasses = moduleClasses.that(selection.predicate());
      for (var configured : selection.requirements()) {
        var requirement = configured.requirement();
        // An empty match yields one INCONCLUSIVE finding per requirement with that requirement's
        // mode, e.g. three requirements give three findings; with allowEmpty the requirement runs
        // and, since ArchUnit allows empty input, reports nothing.
        if (selectedClasses.isEmpty() && !selection.allowEmpty()) {
          findings.add(new ArchitectureFinding(requirement.id(), ArchitectureFinding.Kind.INCONCLUSIVE,
              "Selection '" + selection.predicate().getDescription() + "' failed to check any classes.",
              configured.mode()));
        } else {
          findings.addAll(requirement.evaluate(selectedClasses, configured.mode()));
        }
      }
    }
    // The result constructor sorts the findings, so loop order does not affect the report.
    return new ArchitectureResult(rootPackage, findings);
  }
}
