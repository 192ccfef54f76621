/*
 * Names optional export behaviours; InstanceBackup checks AUTH_DOMAIN_AUTOSCAN to decide
 * cross-project volume transfer.
 */
package eu.jaldato.vprotect.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.vprotect.architecture.ddd.annotation.ValueObject;

@ValueObject
public enum OpenstackExportFeature {
    NOVA_MICROVERSION_ORCHESTRATION_ROUTER,
    UPDATE_MISSING_PROXYID_IN_EXPORT,
    AUTH_DOMAIN_AUTOSCAN
    ;
}
