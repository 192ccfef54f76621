/*
 * Immutable record of one requirement check that rejects null components; only findings in
 * ENFORCING mode are blocking, whatever their kind.
 */
package eu.jaldato.vprotect.architecture;

import java.util.Objects;

public record ArchitectureFinding(String requirementId, ArchitectureFinding.Kind kind, String message, RuleMode mode) {

  public enum Kind {
    VIOLATION,
    INCONCLUSIVE
  }

  public ArchitectureFinding {
    Objects.requireNonNull(requirementId, "requirementId");
    Objects.requireNonNull(kind, "kind");
    Objects.requireNonNull(message, "message");
    Objects.requireNonNull(mode, "mode");
  }

  public boolean isBlocking() {
    return mode == RuleMode.ENFORCING;
  }
}
