/*
 * One listener class serves three buttons, and the kind passed at construction picks the action.
 * The dialogue supplies the activity and the agent details, and these are read when the button is
 * tapped, not when the listener is built.
 */
package com.syvitia.quickride.androidapp.ridemgmt.potentialRide;

import android.view.View;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;

/**
 * Buttons of the clarification sheet: kind 0 calls the agent assigned to the search (once the
 * agent is known), kind 1 calls taxi customer support, kind 2 closes the sheet.
 */
public final class ClarificationDialogueClickListener implements View.OnClickListener {
    /**
     * Read on each click, so later changes to its agent details are seen.
     */
    public final PotentialRideClarificationDialogue dialogue;
    public final int kind;

    public ClarificationDialogueClickListener(PotentialRideClarificationDialogue dialogue, int kind) {
        this.dialogue = dialogue;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // If the details are missing or the agent number is 0, the tap does nothing. The
                // number is a long and is dialled as its decimal string.
                if (dialogue.supportAgentDetails != null && dialogue.supportAgentDetails.getAgentMobileNo() != 0) {
                    CallUtils.makeDirectCall(dialogue.activity, String.valueOf(dialogue.supportAgentDetails.getAgentMobileNo()), null, null);
                }
                break;
            case 1:
                ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
                // A missing cache, configuration or support number makes the tap do nothing
                // instead of throwing.
                ClientConfiguration configuration = configurationCache == null ? null : configurationCache.getClientConfiguration();
                if (configuration != null && configuration.getQuickRideSupportNumberForTaxi() != null) {
                    CallUtils.makeDirectCall(dialogue.activity, configuration.getQuickRideSupportNumberForTaxi(), null, null);
                }
                break;
            // Every kind other than 0 and 1 closes the sheet.
            default:
                dialogue.dismiss();
                break;
        }
    }
}
