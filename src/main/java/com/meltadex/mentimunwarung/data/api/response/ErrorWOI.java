package com.meltadex.mentimunwarung.data.api.response;

/**
 * One entry of the "error" list of the wallet (WOI) answers: a code and a message, as Status.
 */
public class ErrorWOI extends Status {
}
