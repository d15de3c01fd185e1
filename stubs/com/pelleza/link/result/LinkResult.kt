package com.pelleza.link.result

/**
 * Stand-in for the bank-linking (Link) SDK's results, which are not available here: the Link flow
 * ends either with a linked account or with the user leaving it.
 */
sealed class LinkResult

class LinkSuccess(val publicToken: String, val metadata: LinkSuccessMetadata) : LinkResult()

class LinkSuccessMetadata(val accounts: List<LinkAccount>)

class LinkAccount(val id: String)

/**
 * LinkExit carries nothing in this stub, whereas the Link SDK's LinkExit also carries an error,
 * which may be null, and exit metadata.
 */
class LinkExit : LinkResult()
