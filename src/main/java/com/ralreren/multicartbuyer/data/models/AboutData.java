package com.ralreren.multicartbuyer.data.models;

/**
 * Reply of aboutUsContent: {"status":1,"data":"<html text>"}, a ServerResponse whose data is the
 * about text. On a status other than 1, data is the error text.
 */
public class AboutData extends ServerResponse {
}
