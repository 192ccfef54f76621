package io.swagger.client.api;

/**
 * Retorno de campo nulo;
 */

public class Api {

      /**
       * A null field appears as the text null, through string concatenation.
       */
      public String invalidFieldMessage(String field) {
            return "O parametro '" + field + "' é obrigatório!";
      }
}
