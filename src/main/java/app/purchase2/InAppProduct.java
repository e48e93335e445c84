package app.purchase2;

import z.v.c.k;

/**
 * Data class representing the details of the in-app product
 */
public final class InAppProduct {

    /**
     * The product ID for the in-app product
     */
    public final String productId;

    /**
     * The product type for the in-app product.
     */
    public final String productType;

    /**
     * The constructor
     * @param productId The product ID.
     * @param productType The product type.
     */
    public InAppProduct(String productId, String productType) {
        // Both fields are assigned only after both arguments have gone through k.g.
        k.g(productId, "productId");
        k.g(productType, "productType");
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        // The class is final, so the instanceof test keeps equals symmetric, and both fields must
        // match.
        if (!(other instanceof InAppProduct)) { return false; }
        InAppProduct otherProduct = (InAppProduct) other;
        return k.c(this.productId, otherProduct.productId)
                && k.c(this.productType, otherProduct.productType);
    }

    @Override
    public int hashCode() {
        // This uses the same two fields as equals, so ID hash 2 and type hash 3 give 65.
        int result = productId != null ? productId.hashCode() : 0;
        result = result * 31 + (productType != null ? productType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The prefix is InApp rather than the class name, as in InApp(productId=p, productType=t).
        StringBuilder sb = new StringBuilder("InApp(productId=");
        sb.append(productId).append(", productType=");
        sb.append(productType).append(")");
        return sb.toString();
    }

}
