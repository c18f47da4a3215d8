package com.zoho.work.drive.kit.core.data.db.interfaces;

import com.zoho.work.drive.kit.core.data.db.dto.TeamDto;

import java.util.List;

public interface TeamDao {


    //Get current team
    TeamDto getCurrentTeam();

    TeamDto getTeamFromId(String teamId);

    List<TeamDto>getTeamList();

    //Inserting the team list into DB
    void insertTeamList(List<? extends TeamDto> teamDtoList);
}
