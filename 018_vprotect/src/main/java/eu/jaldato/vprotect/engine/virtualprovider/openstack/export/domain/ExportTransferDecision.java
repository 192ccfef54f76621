/*
 * Records whether an export transfers data directly or through staging, combining a reason from
 * capability checks with transfer API support learned later. A direct() decision starts with
 * undefined support until resolveTransferSupport is called, while staging() decisions stay
 * staging. isDirect throws while support for a supported capability is still undefined, so callers
 * resolve support before asking for the mode.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.Entity;

import java.util.Objects;

@Entity
public final class ExportTransferDecision {
  private final Reason reason;
  /**
   * Not final because resolveTransferSupport sets it; once UNSUPPORTED it never changes again.
   */
  private TransferApiSupport apiSupport;

  public ExportTransferDecision(Reason reason, TransferApiSupport apiSupport) {
    this.reason = Objects.requireNonNull(reason, "Transfer decision reason is required");
    this.apiSupport = Objects.requireNonNull(apiSupport, "Transfer API support is required");
  }

  public Reason reason() {
    return reason;
  }

  public static ExportTransferDecision direct() {
    return new ExportTransferDecision(Reason.SUPPORTED_CAPABILITY, TransferApiSupport.UNDEFINED);
  }

  public static ExportTransferDecision staging(Reason reason) {
    // SUPPORTED_CAPABILITY would make the mode depend on API support, so staging needs one of the
    // other reasons.
    if (reason == Reason.SUPPORTED_CAPABILITY) {
      throw new IllegalArgumentException("Staging requires a rejection reason");
    }
    return new ExportTransferDecision(reason, TransferApiSupport.UNDEFINED);
  }

  void resolveTransferSupport(boolean supported) {
    // Ignored for staging reasons and once unsupported; SUPPORTED can still turn into UNSUPPORTED.
    if (reason != Reason.SUPPORTED_CAPABILITY || apiSupport == TransferApiSupport.UNSUPPORTED) {
      return;
    }
    apiSupport = supported ? TransferApiSupport.SUPPORTED : TransferApiSupport.UNSUPPORTED;
  }

  public boolean shouldOpenTransferApi() {
    // Also true while support is still undefined, not only when supported.
    return reason == Reason.SUPPORTED_CAPABILITY && apiSupport != TransferApiSupport.UNSUPPORTED;
  }

  public boolean isDirect() {
    return mode() == TransferMode.DIRECT;
  }

  private TransferMode mode() {
    if (reason != Reason.SUPPORTED_CAPABILITY) {
      return TransferMode.STAGING;
    }
    return switch (apiSupport) {
      case SUPPORTED -> TransferMode.DIRECT;
      case UNSUPPORTED -> TransferMode.STAGING;
      case UNDEFINED -> throw new IllegalStateException("Transfer API support not resolved");
    };
  }

  public enum Reason {
    MASTER_TOGGLE_DISABLED,
    NO_SUPPORTED_CAPABILITY,
    SUPPORTED_CAPABILITY
  }

  public enum TransferApiSupport {
    UNDEFINED,
    SUPPORTED,
    UNSUPPORTED
  }

  private enum TransferMode {
    DIRECT,
    STAGING
  }
}
