package eu.jaldato.vprotect.architecture;

/**
 * How a requirement's findings count. ENFORCING findings are blocking and fail throwOnViolation.
 */
public enum RuleMode {
  ENFORCING
}
