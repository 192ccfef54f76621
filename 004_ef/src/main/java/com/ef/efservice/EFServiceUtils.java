package com.ef.efservice;

import com.ef.servicemanager.Utils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Service ids are "<type>_<number>", e.g. "batch_1234" or "interactive_1234".
 */
public final class EFServiceUtils {

    private static final AtomicLong LAST_ID = new AtomicLong();

    private EFServiceUtils() {}

    /**
     * @throws EFErrorException when the id does not start with a known type
     */
    public static AbstractEFService.ServiceType getServiceTypeFromId(String id) throws EFErrorException {
        for (AbstractEFService.ServiceType type : AbstractEFService.ServiceType.values()) {
            if (id != null && id.startsWith(type.toString().toLowerCase(Locale.ROOT) + "_")) {
                return type;
            }
        }
        throw new EFErrorException(Utils.SM_ERROR, "Unknown service type for service id (" + id + ")");
    }

    /**
     * A time-based number, never repeated within this process.
     */
    public static String generateServiceId(AbstractEFService.ServiceType type) {
        long now = System.currentTimeMillis();
        long number = LAST_ID.updateAndGet(last -> Math.max(last + 1, now));
        return type.toString().toLowerCase(Locale.ROOT) + "_" + number;
    }

    public static String getCurrentFormattedDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /**
     * PUBLISHED when the service is in the catalog and published, UNPUBLISHED when it is only in
     * the catalog, ERROR otherwise.
     */
    public static AbstractEFService.ServiceStatus getServiceStatus(String id, AbstractEFService.FrontEndPlugin plugin,
            ScriptletEnvironment env) throws EFErrorException {
        boolean inCatalog = new CatalogEFService(id, plugin, env).exist();
        boolean published = new PublishedEFService(id, plugin, env).exist();
        if (inCatalog) {
            return published ? AbstractEFService.ServiceStatus.PUBLISHED : AbstractEFService.ServiceStatus.UNPUBLISHED;
        }
        return AbstractEFService.ServiceStatus.ERROR;
    }
}
