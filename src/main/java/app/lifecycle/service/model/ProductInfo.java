/*
 * Holds a product's type and id, each tagged with its FieldKey string.
 */
package app.lifecycle.service.model;

import app.annotations.FieldKey;

public class ProductInfo {

  @FieldKey("product_type")
  public String productType;

  @FieldKey("product_id")
  public String productId;

}
