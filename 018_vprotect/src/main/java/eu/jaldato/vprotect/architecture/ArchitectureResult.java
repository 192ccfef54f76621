/*
 * Collects a module's findings, answers queries over them, renders a text report, and lets a test
 * fail through an AssertionError when any blocking finding exists.
 */
package eu.jaldato.vprotect.architecture;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public record ArchitectureResult(String rootPackage, List<ArchitectureFinding> findings) {

  public ArchitectureResult {
    Objects.requireNonNull(rootPackage, "rootPackage");
    // Sorting by message, then id, kind and mode makes report order independent of evaluation
    // order; enum fields compare in declaration order, and a null list fails here.
    findings = findings.stream()
        .sorted(Comparator.comparing(ArchitectureFinding::message)
            .thenComparing(ArchitectureFinding::requirementId)
            .thenComparing(ArchitectureFinding::kind)
            .thenComparing(ArchitectureFinding::mode))
        .toList();
  }

  public List<String> violations() {
    return findings.stream()
        .filter(finding -> finding.kind() == ArchitectureFinding.Kind.VIOLATION)
        .map(ArchitectureFinding::message)
        .toList();
  }

  public boolean hasViolations() {
    return findings.stream().anyMatch(finding -> finding.kind() == ArchitectureFinding.Kind.VIOLATION);
  }

  public boolean hasInconclusive() {
    return findings.stream().anyMatch(finding -> finding.kind() == ArchitectureFinding.Kind.INCONCLUSIVE);
  }

  public boolean hasBlockingFindings() {
    return findings.stream().anyMatch(ArchitectureFinding::isBlocking);
  }

  public String report() {
    if (findings.isEmpty()) {
      return "No architecture findings in " + rootPackage + ".";
    }
    // Each line reads like "[ENFORCING VIOLATION final-type] message".
    return "Architecture findings in " + rootPackage + ":\n" + String.join("\n", findings.stream()
        .map(finding -> "[" + finding.mode() + " " + finding.kind() + " "
            + finding.requirementId() + "] " + finding.message())
        .toList());
  }

  /**
   * Blocking depends only on mode, so an ENFORCING INCONCLUSIVE finding also throws, while
   * violations in other modes never do.
   */
  public void throwOnViolation() {
    if (hasBlockingFindings()) {
      throw new AssertionError(report());
    }
  }
}
