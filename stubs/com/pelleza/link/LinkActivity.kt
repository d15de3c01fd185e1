// Stand-in for the bank-linking (Link) SDK's own screens, an outside sign-in service that cannot
// be had here: a plain form where the user names the bank account to link, or leaves.
package com.pelleza.link

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Opened by OpenPlaidLink with the link token. "Link" ends the flow with the typed account id (none
 * when left empty, as when re-authenticating) and a public token derived from the link token;
 * "Exit" ends it without linking.
 */
class LinkActivity : Activity() {
    lateinit var accountField: EditText
        private set
    lateinit var linkButton: Button
        private set
    lateinit var exitButton: Button
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = intent.getStringExtra(EXTRA_LINK_TOKEN).orEmpty()
        accountField = EditText(this).apply { hint = "Account" }
        linkButton = Button(this).apply {
            text = "Link"
            setOnClickListener {
                val account = accountField.text.toString().trim()
                setResult(RESULT_OK, Intent()
                    .putExtra(EXTRA_PUBLIC_TOKEN, "public-" + token.substringAfterLast('-'))
                    .putExtra(EXTRA_ACCOUNT_ID, account))
                finish()
            }
        }
        exitButton = Button(this).apply {
            text = "Exit"
            setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@LinkActivity).apply { text = "Link a bank account" })
            addView(accountField)
            addView(linkButton)
            addView(exitButton)
        })
    }

    companion object {
        const val EXTRA_LINK_TOKEN = "link_token"
        const val EXTRA_PUBLIC_TOKEN = "public_token"
        const val EXTRA_ACCOUNT_ID = "account_id"
    }
}
