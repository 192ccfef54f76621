package io.swagger.client.model;

/**
 * Gets or Sets FareType. Its values are named nowhere in this part's code,
 * so it lists none yet (Gson reads any text as null).
 */
public enum FareType {
}
