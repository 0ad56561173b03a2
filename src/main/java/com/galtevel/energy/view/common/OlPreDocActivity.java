/*
 * Turns the document address from the intent into a page of an online viewer: the pdf.js viewer
 * for "pdf", the Office web viewer for "office", and a Google document viewer for anything else.
 */
package com.galtevel.energy.view.common;

import android.content.Intent;
import android.net.Uri;

public class OlPreDocActivity extends CommonWebActivity {

    private String docType;
    private String officeViewerUrl="https://view.officeapps.live.com/op/view.aspx?src=";
    private String pdfViewerUrl="https://mozilla.github.io/pdf.js/web/viewer.html?file=";
    private String googleViewerUrl="https://docs.google.com/gview?embedded=true&url=";

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        docType = intent.getStringExtra("docType");
        StringBuilder sb = new StringBuilder();
        switch (docType){
            case "pdf":
                sb.append(pdfViewerUrl);
                break;
            case "office":
                sb.append(officeViewerUrl);
                break;
            default:
                sb.append(googleViewerUrl);
        }
        // The inherited url is encoded, so that its own query characters stay inside the viewer's
        // single parameter, and is then replaced by the viewer address.
        sb.append(Uri.encode(url));
        url = sb.toString();
    }
}
