/*
 * Subclasses BaseSendMailActivity without adding members, so all behavior comes from that base.
 */
package com.dradario.djit.contactsupport

import com.dradario.support.mail.BaseSendMailActivity

class SendEmailActivity : BaseSendMailActivity()
