/*
 * Pairs one invoice header with its list of line items for a JSON response. Jackson ignores
 * unknown properties when reading it.
 */
package com.syvitia.quickride.product.modal.invoice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties( ignoreUnknown = true )
public class OrderInvoiceResponse{
    private ProductInvoiceDTO invoiceDTO;
    /**
     * The setter stores the given list reference and the getter returns it unchanged, so changes
     * through either side alter this response.
     */
    private List<ProductInvoiceItemDTO> invoiceItems;

    public ProductInvoiceDTO getInvoiceDTO() {
        return this.invoiceDTO;
    }

    public List<ProductInvoiceItemDTO> getInvoiceItems() {
        return this.invoiceItems;
    }

    public void setInvoiceDTO(ProductInvoiceDTO invoiceDTO) {
        this.invoiceDTO = invoiceDTO;
    }

    public void setInvoiceItems(List<ProductInvoiceItemDTO> invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    public String toString() {
        return "OrderInvoiceResponse(invoiceDTO=" + getInvoiceDTO() + ", invoiceItems=" + getInvoiceItems() + ")";
    }
}
