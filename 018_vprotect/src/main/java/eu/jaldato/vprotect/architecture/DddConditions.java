/*
 * Builds ArchUnit conditions for DDD rules: whether a class carries one of the DDD type
 * annotations, how many @Identity fields it declares, and whether its instance fields are final.
 * Each check adds a SimpleConditionEvent whose flag is the check's result. Events are added for
 * passing items too, and ArchUnit reports the ones flagged as violated. The two identity
 * conditions share identityCount and differ only in their predicate and wording.
 */
package eu.jaldato.vprotect.architecture;

import com.tngtech.archunit.core.domain.JavaClass;
import com.tngtech.archunit.core.domain.JavaField;
import com.tngtech.archunit.core.domain.JavaModifier;
import com.tngtech.archunit.lang.ArchCondition;
import com.tngtech.archunit.lang.ConditionEvents;
import com.tngtech.archunit.lang.SimpleConditionEvent;

import eu.jaldato.vprotect.architecture.ddd.annotation.AggregateRoot;
import eu.jaldato.vprotect.architecture.ddd.annotation.DomainBuilder;
import eu.jaldato.vprotect.architecture.ddd.annotation.DomainEvent;
import eu.jaldato.vprotect.architecture.ddd.annotation.DomainProbe;
import eu.jaldato.vprotect.architecture.ddd.annotation.DomainService;
import eu.jaldato.vprotect.architecture.ddd.annotation.Entity;
import eu.jaldato.vprotect.architecture.ddd.annotation.Identity;
import eu.jaldato.vprotect.architecture.ddd.annotation.Repository;
import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.function.IntPredicate;

/**
 * The DDD conditions behind the RulePlan requirements. Each violated class gives one event.
 */
final class DddConditions {

  private static final List<Class<? extends Annotation>> DDD_TYPE_ANNOTATIONS = List.of(
      AggregateRoot.class, Entity.class, ValueObject.class, DomainEvent.class, DomainService.class,
      DomainProbe.class, Repository.class, DomainBuilder.class);

  /**
   * Holds only static factories, so it cannot be instantiated.
   */
  private DddConditions() {
  }

  static ArchCondition<JavaClass> haveDddAnnotation() {
    return new ArchCondition<>("have a DDD annotation") {
      @Override
      public void check(JavaClass type, ConditionEvents events) {
        // One matching annotation is enough, and a class with several also passes.
        boolean annotated = DDD_TYPE_ANNOTATIONS.stream().anyMatch(type::isAnnotatedWith);
        // One event per class whether it passes or not, and the message only shows when it is
        // violated.
        events.add(new SimpleConditionEvent(type, annotated,
            "Class <" + type.getName() + "> has no DDD annotation"));
      }
    };
  }

  static ArchCondition<JavaClass> haveExactlyOneIdentity() {
    // A class with 0 or 2 identity fields fails, for example with "has 2 @Identity fields,
    // expected exactly one".
    return identityCount("have exactly one @Identity field", "exactly one", count -> count == 1);
  }

  static ArchCondition<JavaClass> haveAtMostOneIdentity() {
    // Zero is allowed here, so only classes with two or more fail.
    return identityCount("have at most one @Identity field", "at most one", count -> count <= 1);
  }

  /**
   * The description names the condition in the rule text, expected goes into the failure message,
   * and allowed decides the result.
   */
  private static ArchCondition<JavaClass> identityCount(String description, String expected, IntPredicate allowed) {
    return new ArchCondition<>(description) {
      @Override
      public void check(JavaClass type, ConditionEvents events) {
        // No modifier filter is applied, so static @Identity fields are counted too, and count()
        // gives a long that is cast for the IntPredicate.
        int count = (int) type.getFields().stream()
            .filter(field -> field.isAnnotatedWith(Identity.class))
            .count();
        events.add(new SimpleConditionEvent(type, allowed.test(count),
            "Class <" + type.getName() + "> has " + count + " @Identity fields, expected " + expected));
      }
    };
  }

  static ArchCondition<JavaClass> haveOnlyFinalInstanceFields() {
    return new ArchCondition<>("have only final instance fields") {
      @Override
      public void check(JavaClass type, ConditionEvents events) {
        // One event per instance field, so a class with three non-final fields yields three
        // violations.
        for (JavaField field : type.getFields()) {
          // Static fields are skipped, so only instance state has to be final.
          if (field.getModifiers().contains(JavaModifier.STATIC)) {
            continue;
          }
          // The event is tied to the field and names it by its full name, so the report points at
          // the field rather than the class.
          events.add(new SimpleConditionEvent(field, field.getModifiers().contains(JavaModifier.FINAL),
              "Field <" + field.getFullName() + "> is not final"));
        }
      }
    };
  }
}
