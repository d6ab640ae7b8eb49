/*
 * Confirms leaving a QRWebViewReadHtmlContent dialog. The primary action clears the web view's
 * form data and history, navigates back, reports failure to the content's listener if one is set,
 * and dismisses. The other callbacks do nothing.
 */
package com.syvitia.quickride.androidapp.util;

public class QRWebViewBackActionListener implements QuickRideModalDialog.ModelDialogActionListener {

    private final QRWebViewReadHtmlContent content;

    @Override
    public void doPrimaryAction()
    {
        content.webView.clearFormData();
        content.webView.clearHistory();
        content.webView.goBack();
        if(content.actionListener != null)
        {
            content.actionListener.failedAction();
        }
        content.dismiss();
    }

    @Override
    public void doSecondaryAction()
    {

    }

    @Override
    public void handleCheckBox(boolean isChecked)
    {

    }

    public QRWebViewBackActionListener(QRWebViewReadHtmlContent content)
    {
        this.content = content;
    }
}
