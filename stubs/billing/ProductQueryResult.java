package billing;

import java.util.List;

/** Stand-in for Play Billing's product details query result: the products found. */
public final class ProductQueryResult {
    public final List<ProductInfo> productDetailsList;

    public ProductQueryResult(List<ProductInfo> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }
}
