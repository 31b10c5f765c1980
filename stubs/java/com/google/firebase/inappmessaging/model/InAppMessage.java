// Stand-in for com.google.firebase.inappmessaging.model.InAppMessage (firebase-inappmessaging, not
// served here). No message is ever fetched in this build; the type exists for the callers' code.
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
}
