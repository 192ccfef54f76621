package com.ef.servicemanager;

import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;

import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
<ef:item-action-list xmlns:ef="http://www.raldanor.com/2000/RaldaNor"
                        xmlns:efactions="http://www.raldanor.com/2009/efactions">
    <ef:item-action id="id" class="class">
        <ef:name />
        <efactions:invoke-service sdf="sdf-path" uri="service-manager-uri" confirmation="Do you really want to...?">
            <efactions:param id="serviceId">serviceId-Value</efactions:param>
        </efactions:invoke-service>
        <efactions:invoke-javascript>javascript...</efactions:invoke-javascript>
        <efactions:open href="resource-href" />
        <efactions:open uri="resource-uri" target="_blank" confirmation="Do you really want to open ...?">
            <efactions:param id="efsession">EFSESSION value</efactions:param>
        </efactions:open>
    </ef:item-action>
</ef:item-action-list>
 */
public final class ItemActionUtils {
    /**
     * Tag names carry their prefix and are passed to createElementNS as qualified names, so these
     * prefixes must match the ones declared on the list root in createItemActionList.
     */
    private static final String EFACTIONS_OPEN_TAG            = "efactions:open";
    private static final String EFACTIONS_INVOKE_SERVICE_TAG  = "efactions:invoke-service";
    private static final String EFACTIONS_INVOKE_JAVASCRIPT_TAG = "efactions:invoke-javascript";
    private static final String EFACTIONS_PARAM_TAG           = "efactions:param";
    private static final String EF_ITEM_ACTION_LIST_TAG       = "ef:item-action-list";
    private static final String EF_ITEM_ACTION_TAG            = "ef:item-action";
    private static final String EF_NAME_TAG                   = "ef:name";

    /**
     * Enum for the open attribute in the efactions:open tag
     */
    public static enum ItemActionOpenType {
        HREF,
        URI;
    }

    /**
     * Create an efaction element to call a JS function
     *
     * @param doc
     *          The root element of the output document
     * @param actionId
     *          The unique identifier for the action
     * @param cssClass
     *          The CSS classes to be applied to the button
     * @param name
     *          The name of the action
     * @param confirmation
     *          The text of the confirmation message that is displayed
     * @param javascript
     *          JavaScript calling the object method
     * @return
     *          The new efaction to add to a list
     * @throws EFErrorException
     *          When creating the item action fails
     */
    public static Element createItemActionInvokeJs(
            final Document doc,
            final String actionId,
            final String cssClass,
            final String name,
            final String confirmation,
            final String javascript) throws EFErrorException {

        // The wrapper is built first with its id, optional class and ef:name child; the
        // action-specific element is appended after it, so ef:name always stays the first child.
        final Element itemActionElem = createItemAction(doc, actionId, cssClass, name);

        final Element invokeJsElem   =
                doc.createElementNS("http://www.raldanor.com/2009/efactions", EFACTIONS_INVOKE_JAVASCRIPT_TAG);

        // The confirmation attribute is left off entirely when the message is void, rather than
        // being written empty.
        addConfirmation(invokeJsElem, confirmation);

        // The script goes in as text content, so any markup characters in it are escaped by the
        // DOM serializer, not here.
        invokeJsElem.setTextContent(javascript);
        itemActionElem.appendChild(invokeJsElem);

        return itemActionElem;
    }

    /**
     * Create an efaction element to invoke a service
     *
     * @param doc
     *          The root element of the output document
     * @param actionId
     *          The unique identifier of the action
     * @param cssClass
     *          The CSS classes to be applied to the button
     * @param name
     *          The name of the action
     * @param sdf
     *          The path of the sdf that manages the service
     * @param uri
     *          The service uri
     * @param confirmation
     *          The text of the confirmation message that is displayed
     * @param params
     *          The params to pass to the service
     * @return
     *          The new efaction to add to a list
     * @throws EFErrorException
     *          When creating the item action fails
     */
    public static Element createItemActionInvokeService(
            final Document doc,
            final String actionId,
            final String cssClass,
            final String name,
            final String sdf,
            final String uri,
            final String confirmation,
            final Map<String, String> params) throws EFErrorException {

        final Element itemActionElem = createItemAction(doc, actionId, cssClass, name);

        final Element invokeServiceElem =
                doc.createElementNS("http://www.raldanor.com/2009/efactions", EFACTIONS_INVOKE_SERVICE_TAG);

        // sdf, uri and confirmation are each omitted when void. Params follow as child elements,
        // in the map's iteration order.
        addSdf(invokeServiceElem, sdf);
        addUri(invokeServiceElem, uri);
        addConfirmation(invokeServiceElem, confirmation);
        addParams(doc, invokeServiceElem, params);

        itemActionElem.appendChild(invokeServiceElem);

        return itemActionElem;
    }

    /**
     * Create a itemActionList Element
     *
     * @param doc
     *          The document to be build
     * @return
     *          The root element of the document
     */
    public static Element createItemActionList(final Document doc) {
        // A Document accepts only one document element, so a second call on the same doc fails in
        // appendChild with a DOMException.
        final Element itemActionListElem =
                doc.createElementNS(Utils.EF_NAMESPACE, EF_ITEM_ACTION_LIST_TAG);

        doc.appendChild(itemActionListElem);

        // Declaring both prefixes on the root makes serialized output carry xmlns:ef and
        // xmlns:efactions once at the top. This covers efactions elements that are created later
        // and appended below it.
        itemActionListElem.setAttribute("xmlns:ef", Utils.EF_NAMESPACE);
        itemActionListElem.setAttribute("xmlns:efactions", "http://www.raldanor.com/2009/efactions");

        return itemActionListElem;
    }

    /**
     * Create an efaction element to open a resource
     *
     * @param doc
     *          The root element of the output document
     * @param actionId
     *          The unique identifier for the action
     * @param cssClass
     *          The CSS classes to be applied to the button
     * @param name
     *          The name of the action
     * @param openType
     *          Used to set the correct attribute.  This attribute value can be "href" or "uri"
     * @param openValue
     *          Used to fill in the value for the attribute set in openType
     * @param confirmation
     *          The text of the confirmation message that is displayed
     * @param isBlank
     *          Boolean defining whether or not to open the resource in a new tab
     * @param params
     *          The params to pass to the service
     * @return
     *          The new efaction to add to a list
     * @throws EFErrorException
     *          When creating the item action fails
     */
    public static Element createItemActionOpen(
            final Document doc,
            final String actionId,
            final String cssClass,
            final String name,
            final ItemActionOpenType openType,
            final String openValue,
            final String confirmation,
            final boolean isBlank,
            final Map<String, String> params) throws EFErrorException {

        final Element itemActionElem =
                createItemAction(doc, actionId, cssClass, name);

        final Element openElem       =
                doc.createElementNS("http://www.raldanor.com/2009/efactions", EFACTIONS_OPEN_TAG);
        // The lowercased enum name becomes the attribute name: HREF gives "href" and URI gives
        // "uri". openValue is written even when void, and a null openType throws
        // NullPointerException.
        openElem.setAttribute(openType.toString().toLowerCase(Locale.ROOT), openValue);
        // Only a true isBlank adds target="_blank"; otherwise no target attribute is written at
        // all.
        addTarget(openElem, isBlank);
        addConfirmation(openElem, confirmation);
        addParams(doc, openElem, params);

        itemActionElem.appendChild(openElem);

        return itemActionElem;
    }

    /**
     * Add the confirmation to the efactions element used to complete the action
     *
     * @param efactionsElem
     *          The efactions element that represents the action
     * @param confirmation
     *          The confirmation message to display in the dialog
     */
    private static void addConfirmation(final Element efactionsElem, final String confirmation) {
        if (!EfUtils.isVoid(confirmation)) {
            efactionsElem.setAttribute("confirmation", confirmation);
        }
    }

    /**
     * Add params to the efactions element used to complete the action
     *
     * @param doc
     *          The root element of the document
     * @param efactionsElem
     *          The efactions element that represents the item action
     * @param params
     *          A map of the key value pairs for the efactions:param element
     */
    private static void addParams(
            final Document doc,
            final Element efactionsElem,
            final Map<String, String> params) {

        // A null map adds no params. Each key becomes the id attribute of one efactions:param, and
        // its value becomes that element's text.
        if (params != null) {
            for (Map.Entry<String, String> paramEntry : params.entrySet()) {
                efactionsElem.appendChild(
                        createParamElem(doc, paramEntry.getKey(), paramEntry.getValue()));
            }
        }
    }

    /**
     * Add the sdf attribute to the efactions element used to complete the action
     *
     * @param efactionsElem
     *          The efactions element that represents the item action
     * @param sdf
     *          The path of the sdf used to submit the service
     */
    private static void addSdf(final Element efactionsElem, final String sdf) {
        if (!EfUtils.isVoid(sdf)) {
            efactionsElem.setAttribute("sdf", sdf);
        }
    }

    /**
     * Add the target attribute for an efactions:open element
     *
     * @param efactionsElem
     *          The open element that represents the item action
     * @param isBlank
     *          Whether is value of the target attribute is "_blank" or not
     */
    private static void addTarget(final Element efactionsElem, final boolean isBlank) {
        if (isBlank) {
            efactionsElem.setAttribute("target", "_blank");
        }
    }

    /**
     * Add the uri to the efactions element used to complete the action
     *
     * @param efactionsElem
     *          The efactions element for the action
     * @param uri
     *          The uri of the service used to submit the action
     */
    private static void addUri(final Element efactionsElem, final String uri) {
        if (!EfUtils.isVoid(uri)) {
            efactionsElem.setAttribute("uri", uri);
        }
    }

    /**
     * Create an ef-item-action, used as the parent element for all ef action types
     *
     * @param doc
     *          The root element of the output document
     * @param actionId
     *          The unique identifier for the action
     * @param cssClass
     *          The CSS classes to be applied to the button
     * @param name
     *          The name of the action
     * @return
     *          The new efaction to add to a list
     * @throws EFErrorException
     *          When creating the item action fails
     */
    private static Element createItemAction(
            final Document doc,
            final String actionId,
            final String cssClass,
            final String name) throws EFErrorException {

        // The returned element is not attached anywhere; the public callers wrap it and hand it
        // back for the caller to append to a list.
        final Element itemActionElem =
                doc.createElementNS(Utils.EF_NAMESPACE, EF_ITEM_ACTION_TAG);
        // id is always set, even when void, while class is added only for a non-void cssClass.
        itemActionElem.setAttribute("id", actionId);
        if (!EfUtils.isVoid(cssClass)) {
            itemActionElem.setAttribute("class", cssClass);
        }

        // ef:name is added unconditionally, so every item action has one, even with a void name.
        final Element nameElem =
                doc.createElementNS(Utils.EF_NAMESPACE, EF_NAME_TAG);
        nameElem.setTextContent(name);
        itemActionElem.appendChild(nameElem);

        return itemActionElem;
    }

    /**
     * Create a param element to add as a sub-element to the efactions element
     *
     * @param doc
     *          The root element of the output document
     * @param id
     *          The Id for the param
     * @param value
     *          The value of the param
     * @return
     *          The new param element to add to an efactions element
     */
    private static Element createParamElem(final Document doc, final String id, final String value) {

        // The param element is returned detached; addParams appends it to the action element.
        final Element paramElem =
                doc.createElementNS("http://www.raldanor.com/2009/efactions", EFACTIONS_PARAM_TAG);
        paramElem.setAttribute("id", id);
        paramElem.setTextContent(value);
        return paramElem;
    }

    /**
     * This class cannot be instantiated.
     */
    private ItemActionUtils() {}
}
