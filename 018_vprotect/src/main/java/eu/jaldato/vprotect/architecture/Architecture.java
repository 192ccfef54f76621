/*
 * Public entry point for declaring architecture rules as a fluent chain. module names the root
 * package, ddd opens the DDD scope and inPackage narrows the package pattern. A type selector then
 * starts a selection, filters and requirements refine it, and evaluate checks the whole plan.
 * RulePlan implements every scope, and its calls that change the plan return a new plan rather
 * than altering the receiver.
 */
package eu.jaldato.vprotect.architecture;

import java.lang.annotation.Annotation;

public final class Architecture {

  private Architecture() {
  }

  public static ModuleScope module(String rootPackage) {
    return RulePlan.module(rootPackage);
  }

  public interface ModuleScope {
    DddScope ddd();
  }

  public interface DddScope {
    PackageScope inPackage(String packagePattern);
  }

  public interface PackageScope {
    PackageScope inPackage(String packagePattern);
    TypeScope aggregateRoots();
    TypeScope entities();
    TypeScope valueObjects();
    TypeScope domainEvents();
    TypeScope domainServices();
    TypeScope domainProbes();
    TypeScope repositories();
    TypeScope types();
  }

  /**
   * Extends PackageScope so that, after requirements, the same chain can start another selection
   * or switch package.
   */
  public interface TypeScope extends PackageScope {
    TypeScope thatAreRecords();
    TypeScope allowEmptySelection();

    TypeScope mustBeAnnotatedWith(Class<? extends Annotation> annotationType);
    TypeScope mustHaveDddAnnotation();
    TypeScope mustHaveExactlyOneIdentity();
    TypeScope mustHaveAtMostOneIdentity();
    TypeScope mustHaveOnlyFinalInstanceFields();
    TypeScope mustBeFinal();
    TypeScope mustBeRecords();
    TypeScope mustBeInterfaces();

    TypeScope mustBeAnnotatedWith(Class<? extends Annotation> annotationType, RuleMode mode);
    TypeScope mustHaveDddAnnotation(RuleMode mode);
    TypeScope mustHaveExactlyOneIdentity(RuleMode mode);
    TypeScope mustHaveAtMostOneIdentity(RuleMode mode);
    TypeScope mustHaveOnlyFinalInstanceFields(RuleMode mode);
    TypeScope mustBeFinal(RuleMode mode);
    TypeScope mustBeRecords(RuleMode mode);
    TypeScope mustBeInterfaces(RuleMode mode);

    ArchitectureResult evaluate();
  }
}
