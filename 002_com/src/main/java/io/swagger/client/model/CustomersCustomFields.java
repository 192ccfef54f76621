package io.swagger.client.model;

/**
 * A custom field entry of the payment response models.
 */
public class CustomersCustomFields {
}
